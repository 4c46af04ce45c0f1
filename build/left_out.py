#!/usr/bin/env python3
"""Works out build/left-out.tsv: compiles src/main/java (+ stubs/ and the generated R) with kotlinc and
javac as the build does, and leaves out each file that fails, with its first error, until the rest
compiles. Files already on the list are tried again (a file comes off the list when it compiles).
The Dagger component is compiled as the build does it, in a second javac pass with dagger-compiler
over ElTiempoApplication_HiltComponents.java (less the classes not in the build, as build/hilt_filter.py
writes it) and Hilt_ElTiempoApplication.java (which builds it);
when that pass fails, both files go on the list with the first error.
usage (from the project root, after build/prepare.sh, `mvn dependency:build-classpath
-Dmdep.outputFile=target/cp.txt` and the commands at the top of build/kotlinc.xml and build/dagger.xml):
python3 build/left_out.py [--retry]
Without --retry the files on the list stay out and only new failures are added."""
import os, re, shutil, subprocess, sys
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import hilt_filter
ROOT, SRC = os.getcwd(), 'src/main/java'
kcp = open('target/kcp.txt').read().strip()
cp = open('target/cp.txt').read().strip()
plugin = [p for p in kcp.split(':') if 'compose-compiler-plugin' in p][0]
keep = {}  # given reasons for files left out by hand (a line whose reason starts with '!')
for l in open('build/left-out.tsv'):
    if not l.startswith('#') and ('\t!' in l or '--retry' not in sys.argv):
        p, r = l.rstrip('\n').split('\t', 1); keep[p] = r
files = sorted(os.path.relpath(os.path.join(d, f), SRC) for d, _, fs in os.walk(SRC) for f in fs
               if f.endswith(('.kt', '.java')))
out = {p: r for p, r in keep.items()}
SECOND = ['es/zenritec/weatherapp/ElTiempoApplication_HiltComponents.java', 'es/zenritec/weatherapp/Hilt_ElTiempoApplication.java']
ERR = re.compile(r'^(?:.*?/)?target/lo/src/(.+?\.(?:kt|java)):(\d+):(?:\d+:)? error: (.*)$', re.M)
def tree():
    shutil.rmtree('target/lo', ignore_errors=True); os.makedirs('target/lo/src')
    for p in files:
        if p not in out:
            os.makedirs(os.path.dirname('target/lo/src/' + p), exist_ok=True)
            os.link(os.path.join(SRC, p), 'target/lo/src/' + p)
    if SECOND[0] not in out:  # the component names only the classes in the build (build/hilt_filter.py)
        os.remove('target/lo/src/' + SECOND[0])  # a hard link to the checked-in file
        open('target/lo/src/' + SECOND[0], 'w').write(hilt_filter.filtered(open(os.path.join(SRC, SECOND[0])).read(), SRC, set(out)))
def collect(log, tag):
    n = 0
    for m in ERR.finditer(log):
        p = m.group(1)
        if p in files and p not in out:
            sym = re.search(r'\n\s*symbol:\s*(.*)', log[m.end():m.end() + 400]) if 'cannot find symbol' in m.group(3) else None
            out[p] = f'{tag}: line {m.group(2)}: {m.group(3)[:160]}' + (f' ({sym.group(1)[:80]})' if sym else ''); n += 1
    with open('build/left-out.tsv', 'w') as f:
        f.write('# path (relative to src/main/java)\treason (the first compiler error; a reason starting with ! is given by hand)\n')
        for p in sorted(out):
            f.write(f'{p}\t{out[p]}\n')
    return n
while True:
    left_java = False
    tree()
    roots = ['target/lo/src'] + [d for d in ('stubs', 'target/generated-sources/r') if os.path.isdir(d)]
    shutil.rmtree('target/lo/k', ignore_errors=True)
    k = subprocess.run(['java', '-Xmx' + os.environ.get('LO_XMX', '10g'), '-Xss8m', '-cp', kcp, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
                        '-Xplugin=' + plugin, '-jvm-target', '17', '-no-stdlib', '-no-reflect', '-nowarn',
                        '-Xskip-prerelease-check', '-cp', cp, '-d', 'target/lo/k'] + roots,
                       capture_output=True, text=True)
    open('target/lo-kotlinc.log', 'w').write(k.stdout + k.stderr)
    n = collect(k.stdout + k.stderr, 'kotlinc')
    print('kotlinc rc', k.returncode, 'new left out', n, flush=True)
    if k.returncode and n == 0:
        print((k.stdout + k.stderr)[-3000:]); sys.exit(1)
    if n:
        continue
    while True:  # javac rounds against this kotlinc output, until javac leaves out nothing more
        java = [os.path.join(d2, f) for r in roots for d2, _, fs in os.walk(r) for f in fs if f.endswith('.java')]
        java = [j for j in java if os.path.relpath(j, 'target/lo/src') not in out and os.path.relpath(j, 'target/lo/src') not in SECOND]
        open('target/lo/java.txt', 'w').write('\n'.join(java))
        shutil.rmtree('target/lo/j', ignore_errors=True)
        j = subprocess.run(['javac', '-J-Xmx' + os.environ.get('LO_XMX', '8g'), '-proc:none', '-nowarn', '-encoding', 'UTF-8', '-Xmaxerrs', '1000000',
                            '-XDshould-stop.ifError=FLOW', '-d', 'target/lo/j', '-cp', cp + ':target/lo/k',
                            '@target/lo/java.txt'], capture_output=True, text=True)
        open('target/lo-javac.log', 'w').write(j.stdout + j.stderr)
        n = collect(j.stdout + j.stderr, 'javac')
        print('javac rc', j.returncode, 'new left out', n, flush=True)
        if j.returncode and n == 0:
            print((j.stdout + j.stderr)[-3000:]); sys.exit(1)
        if not n:
            break
        left_java = True
    if left_java:
        continue
    if SECOND[0] in out:
        break
    if not os.path.exists('target/dcp.txt'):
        sys.exit('the Dagger pass needs target/dcp.txt (see build/dagger.xml)')
    shutil.rmtree('target/lo/d', ignore_errors=True); os.makedirs('target/lo/d/gen')
    d = subprocess.run(['javac', '-J-Xmx4g', '-nowarn', '-encoding', 'UTF-8', '-Xmaxerrs', '1000000', '-processorpath',
                        open('target/dcp.txt').read().strip(), '-Adagger.fastInit=enabled', '-s', 'target/lo/d/gen',
                        '-d', 'target/lo/d', '-cp', cp + ':target/lo/k:target/lo/j'] + ['target/lo/src/' + p for p in SECOND if p not in out],
                       capture_output=True, text=True)
    open('target/lo-dagger.log', 'w').write(d.stdout + d.stderr)
    print('dagger rc', d.returncode, flush=True)
    if not d.returncode:
        break
    first = re.search(r'error: (.*)', d.stdout + d.stderr)
    for p in SECOND:
        out[p] = out.get(p) or 'dagger: ' + (first.group(1)[:160] if first else 'rc %d' % d.returncode)
    collect('', 'dagger')
print(len(files) - len(out), 'files in the build,', len(out), 'left out')
