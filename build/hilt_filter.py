#!/usr/bin/env python3
"""Writes the Hilt component file as Hilt's aggregation would write it for the classes in this build:
ElTiempoApplication_HiltComponents.java with every project class that is not compiled (a file on
build/left-out.tsv) dropped from its imports, its `implements` lists and its `modules` lists. When every
class it names is in the build, the copy equals the checked-in file.
usage: python3 build/hilt_filter.py SRC_ROOT LEFT_OUT_TSV OUT_FILE"""
import os, re, sys

COMPONENT = 'es/zenritec/weatherapp/ElTiempoApplication_HiltComponents.java'


def class_file(fqn, src):
    """The source file that declares the top-level class of fqn (a.b.C.Inner -> a/b/C.kt or .java), or None."""
    parts = fqn.split('.')
    for n in range(len(parts), 0, -1):
        base = os.path.join(src, *parts[:n])
        for ext in ('.java', '.kt'):
            if os.path.exists(base + ext):
                return os.path.relpath(base + ext, src)
    return None


def filtered(text, src, left_out):
    def dropped(fqn):
        if not fqn.startswith('es.zenritec.'):
            return False
        f = class_file(fqn, src)
        return f is None or f in left_out
    gone = set()
    for m in re.finditer(r'^import (es\.zenritec\.[\w.]+);\n', text, re.M):
        if dropped(m.group(1)):
            gone.add(m.group(1).rsplit('.', 1)[1])
    pkg = os.path.join(src, os.path.dirname(COMPONENT))  # names of the component's own package need no import
    for f in os.listdir(pkg):
        if os.path.relpath(os.path.join(pkg, f), src) in left_out:
            gone.add(os.path.splitext(f)[0])
    text = re.sub(r'^import (es\.zenritec\.[\w.]+);\n', lambda m: '' if dropped(m.group(1)) else m.group(0), text, flags=re.M)

    def keep_list(items, test):
        return [i for i in items if i.strip() and not test(i.strip())]

    def implements(m):
        items = keep_list(m.group(2).split(','), lambda i: i in gone)
        return m.group(1) + ', '.join(i.strip() for i in items) + ' {'
    text = re.sub(r'(\bimplements\s+)([^{]*?)\s*\{', implements, text)

    def modules(m):
        items = keep_list(m.group(2).split(','), lambda i: dropped(i[:-len('.class')]))
        body = ',\n'.join('          ' + i.strip() for i in items)
        return m.group(1) + ('\n' + body + '\n      ' if items else '\n      ') + '}'
    return re.sub(r'(modules\s*=\s*\{)([^}]*)\}', modules, text)


if __name__ == '__main__':
    src, tsv, dest = sys.argv[1:4]
    left_out = {l.split('\t', 1)[0] for l in open(tsv) if not l.startswith('#')}
    text = filtered(open(os.path.join(src, COMPONENT)).read(), src, left_out)
    if os.path.exists(dest):
        os.remove(dest)  # target/included holds hard links to src/main/java
    open(dest, 'w').write(text)
