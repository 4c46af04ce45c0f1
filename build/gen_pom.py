#!/usr/bin/env python3
"""Writes pom.xml and build/aars.xml from the flat, pinned dependency lists build/deps*.txt
(lines group:artifact:version:type[:test]). Run from the project root after editing a list."""
import glob
EX = '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
lock, seen = [], set()
for f in sorted(glob.glob('build/deps*.txt')):
    for l in open(f):
        l = l.split('#')[0].strip()
        if not l:
            continue
        g, a, v, t, *scope = l.split(':')
        if (g, a) not in seen:
            seen.add((g, a)); lock.append((g, a, v, t, scope))
items, deps, tests = [], [], []
for g, a, v, t, scope in lock:
    if t == 'aar' and scope:  # an AAR for the tests alone: on surefire's class path
        items.append(f'<artifactItem><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                     f'<type>aar</type><destFileName>{g}_{a}.aar</destFileName></artifactItem>')
        tests.append(f'<additionalClasspathElement>${{project.basedir}}/target/aar/{g}_{a}/classes.jar</additionalClasspathElement>')
    elif t == 'aar':
        items.append(f'<artifactItem><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                     f'<type>aar</type><destFileName>{g}_{a}.aar</destFileName></artifactItem>')
        deps.append(f'    <dependency><groupId>aar.{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                    f'<scope>system</scope><systemPath>${{project.basedir}}/target/aar/{g}_{a}/classes.jar</systemPath></dependency>')
    else:
        deps.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{EX}</dependency>')
pom = open('build/pom.tpl').read().replace('@DEPS@', '\n'.join(deps)).replace('@TESTAARS@', ''.join(tests))
open('pom.xml', 'w').write(pom)
open('build/aars.xml', 'w').write(open('build/aars.tpl').read().replace('@ITEMS@', '\n'.join(items)))
print(len(deps), 'dependencies,', len(items), 'AARs')
