"""Parses the checked-in data-binding / view-binding classes into a model of the layouts they
inflate. Used by genlayouts.py."""
import os, re, glob, collections

SRC = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', 'src', 'main', 'java')
SRC = os.path.normpath(SRC)

def read(p):
    with open(p, encoding='utf-8', errors='replace') as f:
        return f.read()

def strip_comments(s):
    s = re.sub(r'/\*.*?\*/', '', s, flags=re.S)
    s = re.sub(r'//[^\n]*', '', s)
    return s

def imports(s):
    m = {}
    for fq in re.findall(r'^import\s+([\w.]+)\s*;', s, flags=re.M):
        m[fq.rsplit('.', 1)[1]] = fq
    return m

def pkg_of(s):
    m = re.search(r'^package\s+([\w.]+)', s, flags=re.M)
    return m.group(1) if m else ''

def balanced(s, i):
    """s[i] == '(' ; return index after the matching ')'"""
    d = 0
    for j in range(i, len(s)):
        c = s[j]
        if c == '(':
            d += 1
        elif c == ')':
            d -= 1
            if d == 0:
                return j + 1
    return len(s)

def split_args(a):
    out, d, cur = [], 0, ''
    for c in a:
        if c in '([{<':
            d += 1
        elif c in ')]}>':
            d -= 1
        if c == ',' and d == 0:
            out.append(cur.strip()); cur = ''
        else:
            cur += c
    if cur.strip():
        out.append(cur.strip())
    return out

def lit(v):
    v = v.strip()
    if v.startswith('0x') or v.startswith('0X'):
        return int(v, 16)
    if re.fullmatch(r'-?\d+', v):
        return int(v)
    return v  # symbolic (R.id.x)

ARR = r'(?:bindings|objArr|objArr2|mapBindings)'

def camel_to_snake(n):
    s = re.sub(r'([a-z0-9])([A-Z])', r'\1_\2', n)
    s = re.sub(r'([A-Z]+)([A-Z][a-z])', r'\1_\2', s)
    return s.lower()

def class_to_layout(cls):
    m = re.match(r'(\w+?)Binding(\w*?)Impl$', cls)
    if m:
        base, q = m.group(1), m.group(2)
    else:
        base, q = re.sub(r'Binding$', '', cls), ''
    qual = ''
    if q:
        qual = '-' + q.lower()
    return camel_to_snake(base), qual

def resolve(t, imp, pkg):
    if '.' in t:
        return t
    if t in imp:
        return imp[t]
    return t  # simple name, resolved later

def parse_ctor_params(s, cls):
    m = re.search(r'(?:public|protected|private)?\s*' + cls + r'\s*\(', s)
    best = None
    for m in re.finditer(r'\b' + cls + r'\s*\(', s):
        pre = s[max(0, m.start() - 40):m.start()]
        if 'new ' in pre[-5:] or 'class ' in pre[-7:]:
            continue
        end = balanced(s, m.end() - 1)
        params = s[m.end():end - 1]
        body = s[end:end + 5].strip()
        if not body.startswith('{'):
            continue
        ps = []
        for p in split_args(params):
            p = re.sub(r'@\w+(\([^)]*\))?\s*', '', p).strip()
            p = p.replace('final ', '')
            parts = p.split()
            if len(parts) >= 2:
                ps.append((parts[-2], parts[-1]))
        if best is None or len(ps) > len(best):
            best = ps
    return best or []

class Impl:
    pass

def parse_impl(path):
    raw = read(path)
    s = strip_comments(raw)
    o = Impl()
    o.path = path
    o.pkg = pkg_of(s)
    o.imp = imports(s)
    o.cls = os.path.basename(path)[:-5]
    m = re.search(r'class\s+' + o.cls + r'\s+extends\s+([\w.]+)', s)
    o.base = m.group(1) if m else None
    m = re.search(r'mapBindings\(\s*\w+\s*,\s*\w+\s*,\s*(\d+)', s)
    o.count = int(m.group(1)) if m else None
    o.ids = {}
    for v, i in re.findall(r'sViewsWithIds\.put\(\s*([\w.]+)\s*,\s*(\d+)\s*\)', s):
        o.ids[int(i)] = lit(v)
    o.includes = []
    for p, names, idxs, lays in re.findall(r'setIncludes\(\s*(\d+)\s*,\s*new String\[\]\s*\{([^}]*)\}\s*,\s*new int\[\]\s*\{([^}]*)\}\s*,\s*new int\[\]\s*\{([^}]*)\}', s):
        names = [x.strip().strip('"') for x in names.split(',') if x.strip()]
        idxs = [int(x) for x in idxs.split(',') if x.strip()]
        lays = [lit(x) for x in lays.split(',') if x.strip()]
        for n, i, l in zip(names, idxs, lays):
            o.includes.append((int(p), n, i, l))
    o.types = collections.defaultdict(set)
    for t, i in re.findall(r'\(\s*([\w.]+)\s*\)\s*' + ARR + r'\s*\[\s*(\d+)\s*\]', s):
        o.types[int(i)].add(resolve(t, o.imp, o.pkg))
    o.names = {}
    for t, n, i in re.findall(r'(?:this\.)?(\w+)\s*=\s*\(\s*([\w.]+)\s*\)\s*' + ARR + r'\s*\[\s*(\d+)\s*\]', s) and [] or []:
        pass
    for n, t, i in re.findall(r'(?:^|[\s;{(])(?:this\.)?(\w+)\s*=\s*\(\s*([\w.]+)\s*\)\s*' + ARR + r'\s*\[\s*(\d+)\s*\]', s):
        o.names.setdefault(int(i), set()).add(n)
    o.localvar = {}
    for n, t, i in re.findall(r'(\w+)\s*=\s*\(\s*([\w.]+)\s*\)\s*' + ARR + r'\s*\[\s*(\d+)\s*\]', s):
        o.localvar[n] = int(i)
    # super args
    o.superargs = []
    m = re.search(r'\bsuper\s*\(', s)
    if m:
        end = balanced(s, m.end() - 1)
        o.superargs = split_args(s[m.end():end - 1])
    # this.field.setTag(null)
    o.tagged_fields = set(re.findall(r'this\.(\w+)\.setTag\(\s*null\s*\)', s))
    o.tagged_idx = set(int(i) for i in re.findall(ARR + r'\s*\[\s*(\d+)\s*\]\s*\)\s*\.setTag\(\s*null', s))
    o.src = s
    return o

def super_index(arg, o):
    m = re.search(ARR + r'\s*\[\s*(\d+)\s*\]', arg)
    if m:
        return int(m.group(1))
    a = arg.strip()
    if a in o.localvar:
        return o.localvar[a]
    return None

def find_class_file(pkg, simple, imp):
    fq = imp.get(simple, pkg + '.' + simple)
    p = os.path.join(SRC, fq.replace('.', '/') + '.java')
    if os.path.exists(p):
        return p
    p2 = os.path.join(SRC, fq.replace('.', '/') + '.kt')
    if os.path.exists(p2):
        return p2
    return None

def mapper_tags():
    """class FQN -> list of tag strings (qualifier, layout)"""
    res = {}
    for mp in glob.glob(os.path.join(SRC, '**', 'DataBinderMapperImpl.java'), recursive=True):
        s = strip_comments(read(mp))
        pkg = pkg_of(s); imp = imports(s)
        for q, name, cls in re.findall(r'"(layout[\w-]*)/(\w+)_0"\s*\.equals\(\s*tag\s*\)\s*\)\s*\{?\s*return\s+new\s+([\w.]+)\s*\(', s):
            fq = imp.get(cls, cls if '.' in cls else pkg + '.databinding.' + cls)
            res.setdefault(fq, set()).add((q[len('layout'):], name, os.path.relpath(mp, SRC)))
        for q, name in re.findall(r'"(layout[\w-]*)/(\w+)_0"', s):
            res.setdefault('__alltags__', set()).add((q[len('layout'):], name))
    return res

def mapper_snippets():
    """Impl class FQN -> (qualifier, layout, snippet, mapper imports, mapper pkg)"""
    res = {}
    for mp in glob.glob(os.path.join(SRC, '**', 'DataBinderMapperImpl.java'), recursive=True):
        s = strip_comments(read(mp))
        pkg = pkg_of(s); imp = imports(s)
        ms = list(re.finditer(r'"(layout[\w-]*)/(\w+)_0"\s*\.equals\(\s*tag\s*\)', s))
        for k, m in enumerate(ms):
            end = ms[k + 1].start() if k + 1 < len(ms) else len(s)
            end = min(end, m.end() + 6000)
            snip = s[m.end():end]
            c = re.search(r'new\s+([\w.]+Impl)\s*\(', snip)
            if not c:
                continue
            cls = c.group(1)
            fq = imp.get(cls, cls if '.' in cls else pkg + '.databinding.' + cls)
            res.setdefault(fq, []).append((m.group(1)[len('layout'):], m.group(2), snip, imp, pkg))
    return res

def ctor_params_of(s, cls):
    return parse_ctor_params(s, cls)
