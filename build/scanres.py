#!/usr/bin/env python3
"""Scan src/main/java (and stubs/) for resource use: R.<type>.<name> per R package and numeric
resource-id literals. usage: scanres.py [ROOT]  -> prints JSON to stdout (used by genres.py)."""
import json, os, re, sys

TYPES = ('anim animator array attr bool color dimen drawable font fraction id integer interpolator '
         'layout menu mipmap navigation plurals raw string style styleable transition xml').split()
TYPE_RE = '|'.join(TYPES)


def strip_comments(s):
    """Blank out comments, keep strings (they may hold nothing of interest but must not start comments)."""
    out = []; i = 0; n = len(s)
    while i < n:
        c = s[i]
        if s.startswith('//', i):
            j = s.find('\n', i); j = n if j < 0 else j
            i = j
        elif s.startswith('/*', i):
            depth = 1; j = i + 2
            while j < n and depth:
                if s.startswith('/*', j): depth += 1; j += 2
                elif s.startswith('*/', j): depth -= 1; j += 2
                else: j += 1
            out.append('\n' * s.count('\n', i, j)); i = j
        elif s.startswith('"""', i):
            j = s.find('"""', i + 3); j = n if j < 0 else j + 3
            while j < n and s[j] == '"': j += 1
            out.append(s[i:j]); i = j
        elif c == '"' or c == "'":
            j = i + 1
            while j < n and s[j] != c and s[j] != '\n':
                j += 2 if s[j] == '\\' else 1
            out.append(s[i:j + 1]); i = j + 1
        else:
            j = i
            while j < n and s[j] not in '/"\'': j += 1
            if j == i: out.append(c); i += 1
            else: out.append(s[i:j]); i = j
    return ''.join(out)


def scan(roots):
    refs = {}          # (pkg, type, name) -> count
    lits = {}          # int id -> list of (file, context snippet)
    fmt = {}           # string name -> max args seen
    ctx = {}           # dimen name -> text before some of its uses
    for root in roots:
        for dp, _, fs in os.walk(root):
            for f in fs:
                if not (f.endswith('.kt') or f.endswith('.java')): continue
                p = os.path.join(dp, f)
                try: src = open(p, encoding='utf-8', errors='replace').read()
                except OSError: continue
                s = strip_comments(src)
                m = re.search(r'^\s*package\s+([\w.]+)', s, re.M)
                pkg = m.group(1) if m else ''
                imp_r = None; aliases = {}; typeimps = {}
                for m in re.finditer(r'^\s*import\s+([\w.]+)\.R(?:\s+as\s+(\w+))?\s*;?\s*$', s, re.M):
                    if m.group(2): aliases[m.group(2)] = m.group(1)
                    else: imp_r = m.group(1)
                for m in re.finditer(r'^\s*import\s+([\w.]+)\.R\.(%s)\s*;?\s*$' % TYPE_RE, s, re.M):
                    typeimps[m.group(2)] = m.group(1)
                body = re.sub(r'^\s*(import|package)\s.*$', '', s, flags=re.M)
                def add(rp, t, n):
                    refs[(rp, t, n)] = refs.get((rp, t, n), 0) + 1
                for m in re.finditer(r'(?<![\w.])((?:[a-z_]\w*\.)+)?R\.(%s)\.(\w+)' % TYPE_RE, body):
                    q = m.group(1)
                    rp = q[:-1] if q else (imp_r or pkg)
                    add(rp, m.group(2), m.group(3))
                    if m.group(2) == 'dimen':
                        c = ctx.setdefault(m.group(3), [])
                        if len(c) < 8: c.append(re.sub(r'\s+', ' ', body[max(0, m.start() - 70):m.start()]))
                for a, rp in aliases.items():
                    for m in re.finditer(r'(?<![\w.])%s\.(%s)\.(\w+)' % (re.escape(a), TYPE_RE), body):
                        add(rp, m.group(1), m.group(2))
                for t, rp in typeimps.items():
                    for m in re.finditer(r'(?<![\w.])%s\.(\w+)' % t, body):
                        add(rp, t, m.group(1))
                # format args: getString(R.string.x, a, ...) / stringResource(R.string.x, a)
                for m in re.finditer(r'(?:getString|stringResource|pluralStringResource|getText)\s*\(\s*(?:id\s*=\s*)?'
                                     r'(?:(?:[\w.]*R\.)?string\.(\w+)|(0[xX]7[fF][0-9a-fA-F]{6}|21[0-9]{8}))\s*,', body):
                    key = m.group(1) or 'lit:%d' % int(m.group(2), 0)
                    j = m.end(); depth = 1; args = 1; k = j
                    while k < len(body) and depth:
                        ch = body[k]
                        if ch in '([{': depth += 1
                        elif ch in ')]}': depth -= 1
                        elif ch == ',' and depth == 1: args += 1
                        k += 1
                    fmt[key] = max(fmt.get(key, 0), args)
                # numeric ids
                for m in re.finditer(r'(?<![\w.])(-\s*)?(0[xX]7[fF][0-9a-fA-F]{6}|21[0-9]{8})(?![\w.])', body):
                    if m.group(1): continue   # negative: a Compose key, not an id
                    v = int(m.group(2), 0)
                    if not (0x7f000000 <= v <= 0x7fffffff): continue
                    a = max(0, m.start() - 90)
                    lits.setdefault(v, []).append((p, body[a:m.end() + 30].replace('\n', ' ')))
    scan.dimen_ctx = ctx
    return refs, lits, fmt


def class_utf8(b):
    """the UTF8 constants of a class file"""
    out = []
    n = int.from_bytes(b[8:10], 'big'); i = 10; k = 1
    while k < n:
        tag = b[i]
        if tag == 1:
            ln = int.from_bytes(b[i + 1:i + 3], 'big'); out.append(b[i + 3:i + 3 + ln]); i += 3 + ln
        elif tag in (3, 4, 9, 10, 11, 12, 17, 18): i += 5
        elif tag in (5, 6): i += 9; k += 1
        elif tag in (7, 8, 16, 19, 20): i += 3
        elif tag == 15: i += 4
        else: break
        k += 1
    return out


def jar_r_packages(jars):
    """R packages that compiled library code refers to (pkg/R$type in its constant pools)."""
    import zipfile
    out = set()
    rx = re.compile(rb'(?:^|L)([a-z][A-Za-z0-9_]*(?:/[A-Za-z0-9_]+)*)/R\$(?:%s)(?:;|$)' % TYPE_RE.encode())
    for j in jars:
        try: z = zipfile.ZipFile(j)
        except Exception: continue
        for n in z.namelist():
            if n.endswith('.class'):
                b = z.read(n)
                if b'/R$' not in b: continue
                for u in class_utf8(b):
                    if b'/R$' in u:
                        for m in rx.finditer(u): out.add(m.group(1).decode().replace('/', '.'))
    return out


if __name__ == '__main__':
    if sys.argv[1:2] == ['--packages']:
        # usage: scanres.py --packages ROOT JAR... -> the R packages to generate, one a line
        root = sys.argv[2]
        roots = [os.path.join(root, d) for d in ('src/main/java', 'stubs') if os.path.isdir(os.path.join(root, d))]
        pk = {k[0] for k in scan(roots)[0]} | jar_r_packages(sys.argv[3:])
        print('\n'.join(sorted(p for p in pk if p != 'android')))
        sys.exit(0)
    root = sys.argv[1] if len(sys.argv) > 1 else '.'
    roots = [os.path.join(root, 'src/main/java')]
    if os.path.isdir(os.path.join(root, 'stubs')): roots.append(os.path.join(root, 'stubs'))
    refs, lits, fmt = scan(roots)
    json.dump({'refs': [[k[0], k[1], k[2], v] for k, v in sorted(refs.items())],
               'lits': {hex(k): v for k, v in sorted(lits.items())}, 'fmt': fmt}, sys.stdout, indent=0)
