#!/usr/bin/env python3
"""Writes the layouts that the checked-in data-binding classes inflate (res/layout*/NAME.xml with the
layout/NAME_0 and binding_N tags and the ids from sViewsWithIds) and res/values/public_binding.xml,
which pins those numeric ids to the names used here. Run: python3 build/genlayouts.py"""
import os, re, sys, glob, collections, json
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import dbparse as P

ROOT = os.path.normpath(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
RES = os.path.join(ROOT, 'src', 'main', 'res')

FRAMEWORK_PKGS = ('android.widget.', 'android.view.', 'android.webkit.')
ABSTRACT = {'android.view.ViewGroup': 'android.widget.FrameLayout', 'ViewGroup': 'android.widget.FrameLayout'}
SIMPLE_FW = {'View': 'android.view.View', 'ViewStub': 'android.view.ViewStub', 'SurfaceView': 'android.view.SurfaceView',
             'TextureView': 'android.view.TextureView', 'WebView': 'android.webkit.WebView'}

warnings = []
def warn(*a):
    warnings.append(' '.join(str(x) for x in a))

def fq_type(t, imp, pkg):
    if '.' in t:
        return t
    if t in imp:
        return imp[t]
    if t in SIMPLE_FW:
        return SIMPLE_FW[t]
    # android.widget.* without import is not legal java; assume same package
    return pkg + '.' + t

def is_binding_type(t):
    return t.endswith('Binding') and '.databinding.' in t

def pick_type(ts):
    ts = set(ts)
    if not ts:
        return None
    spec = [t for t in ts if t not in ('android.view.View', 'java.lang.Object')]
    if not spec:
        return 'android.view.View'
    if len(spec) > 1:
        # prefer a subclass-ish (non-framework) one
        nonfw = [t for t in spec if not t.startswith(FRAMEWORK_PKGS)]
        return sorted(nonfw or spec)[0], spec
    return spec[0]

def find_abstract(o):
    if not o.base:
        return None, []
    simple = o.base.rsplit('.', 1)[-1]
    p = P.find_class_file(o.pkg, simple, o.imp) if '.' not in o.base else os.path.join(P.SRC, o.base.replace('.', '/') + '.java')
    if not p or not os.path.exists(p):
        return None, []
    s = P.strip_comments(P.read(p))
    params = P.parse_ctor_params(s, simple)
    # field types
    fields = dict((n, t) for t, n in re.findall(r'public\s+final\s+([\w.<>]+)\s+(\w+)\s*;', s))
    return (p, s, P.imports(s)), params

def build_model(o, snippets):
    fq = o.pkg + '.' + o.cls
    m = {'cls': fq, 'path': os.path.relpath(o.path, ROOT)}
    sn = snippets.get(fq)
    if sn:
        q, name, snip, mimp, mpkg = sn[0]
    else:
        name, q = P.class_to_layout(o.cls)
        snip, mimp, mpkg = '', {}, ''
    m['qual'], m['name'] = q, name
    count = o.count
    if count is None:
        c = re.search(r'mapBindings\(\s*\w+\s*,\s*\w+\s*,\s*(\d+)', snip)
        count = int(c.group(1)) if c else None
    m['count'] = count
    types = collections.defaultdict(set)
    for i, ts in o.types.items():
        for t in ts:
            types[i].add(fq_type(t, o.imp, o.pkg))
    for t, i in re.findall(r'\(\s*([\w.]+)\s*\)\s*' + P.ARR + r'\s*\[\s*(\d+)\s*\]', snip):
        types[int(i)].add(fq_type(t, mimp, mpkg))
    names = {}
    field_idx = set()
    # (b) mapper: new XImpl(args) -> Impl ctor params
    c = re.search(r'new\s+[\w.]*' + o.cls + r'\s*\(', snip)
    if c:
        end = P.balanced(snip, c.end() - 1)
        args = P.split_args(snip[c.end():end - 1])
        ip = P.parse_ctor_params(o.src, o.cls)
        if len(ip) == len(args):
            for (t, n), a in zip(ip, args):
                mm = re.search(P.ARR + r'\s*\[\s*(\d+)\s*\]', a)
                if mm:
                    names.setdefault(int(mm.group(1)), n)
    # (a) super args -> abstract ctor params
    ab, params = find_abstract(o)
    if ab and o.superargs:
        if len(params) == len(o.superargs):
            for (t, n), a in zip(params, o.superargs):
                i = P.super_index(a, o)
                if i is None:
                    # arg is an impl ctor param name already mapped?
                    a2 = a.strip()
                    for k, v in list(names.items()):
                        if v == a2:
                            i = k
                if i is not None:
                    names[i] = n
                    field_idx.add(i)
                    if is_binding_type(fq_type(t, ab[2], o.pkg)) or t.endswith('Binding'):
                        types[i].add(fq_type(t, ab[2], o.pkg))
        else:
            warn('superargs/params mismatch', fq, len(params), len(o.superargs))
    elif o.superargs and not ab:
        m['no_abstract'] = True
    # (c) local variables / fields assigned from the bindings array, in the impl and the mapper
    loc = {}
    for i, ns in o.names.items():
        for n in sorted(ns):
            loc.setdefault(i, n)
    for n, t, i in re.findall(r'(\w+)\s*=\s*\(\s*([\w.]+)\s*\)\s*' + P.ARR + r'\s*\[\s*(\d+)\s*\]', snip):
        loc.setdefault(int(i), n)
    for i, n in loc.items():
        if re.match(r'(mboundView\d+|findChildViewById\d*|view\d*|v\d*)$', n):
            continue
        if i not in names or not ab:
            names[i] = n
    m['names'] = names
    m['field_idx'] = sorted(field_idx)
    m['types'] = {i: sorted(ts) for i, ts in types.items()}
    m['ids'] = dict(o.ids)
    incl = list(o.includes)
    for p_, nm, ix, ly in re.findall(r'setIncludes\(\s*(\d+)\s*,\s*new String\[\]\s*\{([^}]*)\}\s*,\s*new int\[\]\s*\{([^}]*)\}\s*,\s*new int\[\]\s*\{([^}]*)\}', snip):
        warn('includes in mapper', fq)
    m['includes'] = incl
    return m

def collect():
    snippets = P.mapper_snippets()
    impls = sorted(glob.glob(os.path.join(P.SRC, '**/databinding/*Impl.java'), recursive=True))
    models = []
    for p in impls:
        o = P.parse_impl(p)
        models.append(build_model(o, snippets))
    return models

if __name__ == '__main__' and len(sys.argv) > 1 and sys.argv[1] == 'dump':
    ms = collect()
    json.dump(ms, open('/tmp/dbmodels.json', 'w'), indent=1, default=list)
    for w in warnings: print('W', w)

# ---------------------------------------------------------------- generation

def snake(n):
    if '_' in n and n.lower() == n:
        return n
    return P.camel_to_snake(n)

def sym_name(v):
    # R.id.x / pkg.R.id.x -> x
    return v.rsplit('.', 1)[-1]

FILL = ('RecyclerView', 'ViewPager2', 'ViewPager', 'WebView', 'ComposeView', 'FragmentContainerView',
        'NestedScrollView', 'ScrollView', 'SSPullToRefreshLayout', 'CoordinatorLayout', 'MapView')
GROUPS = ('Layout', 'CardView', 'ViewGroup', 'ScrollView', 'RecyclerView', 'ViewPager', 'ViewPager2',
          'Toolbar', 'NavigationView', 'BottomNavigationView')

def xml_tag(t):
    t = ABSTRACT.get(t, t)
    for p in FRAMEWORK_PKGS:
        if t.startswith(p) and '.' not in t[len(p):]:
            return t[len(p):]
    return t

def is_group(t):
    s = t.rsplit('.', 1)[-1]
    return any(s.endswith(g) for g in GROUPS) or t in ABSTRACT or s in ('FrameLayout', 'LinearLayout')

def choose_type(m, i):
    ts = m['types'].get(i) or m['types'].get(str(i)) or []
    ts = [t for t in ts if not t.endswith('Binding')]
    r = pick_type(ts)
    if isinstance(r, tuple):
        warn('several casts', m['name'], m['qual'], i, r[1])
        r = r[0]
    return r

def root_size(name):
    full = re.search(r'(fragment|activity|dialog|_config|container|_menu)', name) is not None
    return 'match_parent', ('match_parent' if full else 'wrap_content')

def child_size(t):
    s = t.rsplit('.', 1)[-1]
    if s in FILL:
        return 'match_parent', 'match_parent'
    if s == 'Guideline':
        return 'wrap_content', 'wrap_content'
    if is_group(t):
        return 'match_parent', 'wrap_content'
    return 'wrap_content', 'wrap_content'

class El:
    def __init__(self, tag, attrs=None):
        self.tag = tag; self.attrs = attrs or []; self.children = []
    def render(self, ind=0, top=False):
        sp = '    ' * ind
        a = list(self.attrs)
        if top:
            a = [('xmlns:android', 'http://schemas.android.com/apk/res/android')] + a
        head = sp + '<' + self.tag
        lines = [head] if a else [head]
        out = head
        for k, v in a:
            out += '\n' + sp + '    ' + k + '="' + v + '"'
        if self.children:
            out += '>\n' + ''.join(c.render(ind + 1) for c in self.children) + sp + '</' + self.tag + '>\n'
        else:
            out += ' />\n'
        return out

def id_names(models, extra=()):
    """literal -> chosen name. extra: iterable of (literal, name, weight)"""
    cand = collections.defaultdict(collections.Counter)
    count = collections.Counter()
    for m in models:
        for i, v in m['ids'].items():
            i = int(i)
            count[v] += 1
            if not isinstance(v, int):
                continue
            n = m['names'].get(i) or m['names'].get(str(i))
            if n:
                w = 3 if m.get('field_idx') and i in m['field_idx'] else 1
                cand[v][snake(n)] += w
    for v, n, w in extra:
        count[v] += 1
        cand[v][snake(n)] += w
    chosen = {}
    for v, c in cand.items():
        best = sorted(c.items(), key=lambda kv: (-kv[1], kv[0]))[0][0]
        chosen[v] = best
    return chosen, count

LIT_LAYOUT = {}

def finish_names(models, chosen, count, reserved_sym):
    """fill unnamed literals, resolve one name -> several literals"""
    for m in models:
        for i, v in sorted(m['ids'].items(), key=lambda kv: int(kv[0])):
            i = int(i)
            if isinstance(v, int) and v not in chosen:
                t = choose_type(m, i) or 'android.view.View'
                chosen[v] = m['name'] + '_' + snake(t.rsplit('.', 1)[-1]) + '_' + str(i)
    byname = collections.defaultdict(list)
    for v, n in chosen.items():
        byname[n].append(v)
    for n, vs in byname.items():
        if len(vs) > 1 or n in reserved_sym:
            vs.sort(key=lambda v: (-count[v], v))
            keep = vs[1:] if n in reserved_sym else vs[1:]
            if n in reserved_sym:
                keep = vs
            for k, v in enumerate(keep):
                # layouts that use this literal
                lay = LIT_LAYOUT.get(v, 'view')
                nn = lay + '_' + n
                j = 2
                while nn in byname or nn in chosen.values():
                    nn = lay + '_' + n + str(j); j += 1
                chosen[v] = nn
    return chosen

def build_layout(m, idname, include_names):
    name, qual = m['name'], m['qual']
    ids = {int(k): v for k, v in m['ids'].items()}
    names = {int(k): v for k, v in m['names'].items()}
    incl = m['includes']
    inc_idx = {i: (p, n, l) for (p, n, i, l) in incl}
    parents = {p for (p, n, i, l) in incl}
    count = m['count'] or (max(list(ids) + [0]) + 1)
    els = {}
    rt = choose_type(m, 0)
    if rt in (None, 'android.view.View'):
        rt = 'android.widget.FrameLayout'
    w, h = root_size(name)
    root = El(xml_tag(rt), [('android:layout_width', w), ('android:layout_height', h),
                            ('android:tag', 'layout%s/%s_0' % (qual, name))])
    if 0 in ids:
        v = ids[0]
        root.attrs.insert(0, ('android:id', '@+id/' + (idname[v] if isinstance(v, int) else sym_name(v))))
    els[0] = root
    for i in range(1, count):
        if i in inc_idx:
            continue
        t = choose_type(m, i)
        if i in ids:
            v = ids[i]
            idn = idname[v] if isinstance(v, int) else sym_name(v)
            a = [('android:id', '@+id/' + idn)]
        else:
            if t is None and i not in parents:
                continue
            a = [('android:tag', 'binding_%d' % i)]
        if t is None:
            t = 'android.view.View'
        if i in parents and not is_group(t):
            if t != 'android.view.View':
                warn('include parent not a ViewGroup', name, qual, i, t)
            t = 'android.widget.FrameLayout'
        cw, ch = child_size(t)
        a += [('android:layout_width', cw), ('android:layout_height', ch)]
        if t.endswith('.Guideline'):
            a.append(('android:orientation', 'horizontal'))
        els[i] = El(xml_tag(t), a)
    for i in sorted(els):
        if i:
            root.children.append(els[i])
    for (p, n, i, l) in incl:
        fname = names.get(i) or n
        e = El('include', [('android:id', '@+id/' + snake(fname)), ('layout', '@layout/' + n),
                           ('android:layout_width', 'match_parent'), ('android:layout_height', 'wrap_content')])
        par = els.get(p)
        if par is None:
            warn('include parent missing', name, qual, p)
            par = root
        par.children.append(e)
    return root

def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)

GENERIC = re.compile(r'(findChildViewById\d*|findViewById\d*|view\d*|textView\d*|imageView\d*|constraintLayout\d*|inflate|rootView|v\d*|frameLayout\d*|linearLayout\d*)$')

def parse_viewbinding(path):
    raw = P.read(path)
    s = P.strip_comments(raw)
    cls = os.path.basename(path)[:-5]
    pkg, imp = P.pkg_of(s), P.imports(s)
    name, _ = P.class_to_layout(cls + 'Impl')
    vb = {'cls': pkg + '.' + cls, 'name': name, 'path': os.path.relpath(path, ROOT), 'views': [], 'layout_lits': []}
    m = re.search(r'public\s+(?:final\s+)?([\w.]+)\s+getRoot\s*\(', s)
    rt = m.group(1) if m else None
    m2 = re.search(r'public\s+final\s+([\w.]+)\s+rootView\s*;', s)
    if m2:
        rt = m2.group(1)
    vb['root'] = fq_type(rt, imp, pkg) if rt and rt != 'View' else None
    for l in re.findall(r'\.inflate\(\s*([\w.]+)\s*,', s):
        vb['layout_lits'].append(P.lit(l))
    ctor = P.parse_ctor_params(s, cls)
    newcall = None
    c = re.search(r'new\s+' + cls + r'\s*\(', s)
    if c:
        end = P.balanced(s, c.end() - 1)
        newcall = P.split_args(s[c.end():end - 1])
    argname = {}
    p2f = dict((p, f) for f, p in re.findall(r'this\.(\w+)\s*=\s*(\w+)\s*;', s))
    if newcall and len(newcall) == len(ctor):
        for (t, n), a in zip(ctor, newcall):
            n = p2f.get(n, n)
            a = re.sub(r'^\(\s*[\w.]+\s*\)\s*', '', a.strip())
            argname[a] = n
    # walk statements in order, tracking "id = X"
    cur_id = None
    binds = dict((v, b) for b, v in re.findall(r'(\w+Binding)\.bind\(\s*(\w+)\s*\)', s))
    for st in re.split(r'[;{}]', s):
        st = st.strip()
        mi = re.match(r'(?:int\s+)?(?:id|i)\s*=\s*([\w.]+)$', st)
        if mi:
            cur_id = P.lit(mi.group(1)); continue
        mf = re.search(r'(?:(?:final\s+)?([\w.<>]+)\s+)?(\w+)\s*=\s*(?:\(\s*([\w.]+)\s*\)\s*)?(?:ViewBindings\.findChildViewById|\w+\.findViewById|findViewById)\s*\(\s*(?:\w+\s*,\s*)?([\w.]+)\s*\)', st)
        mn = None
        if not mf:
            mn = re.search(r'(?:ViewBindings\.findChildViewById|\w+\.findViewById)\s*\(\s*(?:\w+\s*,\s*)?([\w.]+)\s*\)', st)
            if not mn:
                continue
            idv = mn.group(1); var = None; t = None
        else:
            t = mf.group(3) or mf.group(1); var = mf.group(2); idv = mf.group(4)
        idv = cur_id if idv in ('id', 'i') else P.lit(idv)
        nm = None
        if var:
            nm = var if not GENERIC.match(var) else argname.get(var)
            if not nm and var in argname:
                nm = argname[var]
            # cast later: "(T) var" passed on
            if t in (None, 'View'):
                mc = re.search(r'\(\s*([\w.]+)\s*\)\s*' + var + r'\b', s)
                if mc:
                    t = mc.group(1)
        vt = fq_type(t, imp, pkg) if t and t not in ('var', 'val') else 'android.view.View'
        inc = None
        if var and var in binds:
            inc = P.class_to_layout(binds[var] + 'Impl')[0]
        vb['views'].append({'id': idv, 'var': var, 'name': nm, 'type': vt, 'include': inc})
    return vb

def collect_vb():
    out = []
    for p in sorted(glob.glob(os.path.join(P.SRC, '**/databinding/*Binding.java'), recursive=True)):
        s = P.read(p)
        if 'implements ViewBinding' in s:
            out.append(parse_viewbinding(p))
    return out

if __name__ == '__main__' and len(sys.argv) > 1 and sys.argv[1] == 'vb':
    for v in collect_vb():
        if v['views'] or not v['root']:
            print(json.dumps(v, default=str))

def layout_literal_name(models, vbs):
    """layout literal -> name, from setIncludes and view-binding inflate calls"""
    out = {}
    for m in models:
        for (p, n, i, l) in m['includes']:
            if isinstance(l, int):
                out.setdefault(l, set()).add(n)
    for v in vbs:
        for l in v['layout_lits']:
            if isinstance(l, int):
                out.setdefault(l, set()).add(v['name'])
    return out

def mapper_layout_literals():
    """layoutId literal -> layout name, from DataBinderMapperImpl classes that key their index map by
    numeric layout ids: the index k is the k-th of the module's layouts in name order, as data
    binding numbers them (the LAYOUT_* constants and the switch cases follow the same order)."""
    out = {}
    for mp in glob.glob(os.path.join(P.SRC, '**', 'DataBinderMapperImpl.java'), recursive=True):
        s = P.strip_comments(P.read(mp))
        puts = re.findall(r'\.put\(\s*(\d{10}|0x7f[0-9a-fA-F]{6})\s*,\s*(\d+)\s*\)', s)
        if not puts:
            continue
        names = sorted(set(re.findall(r'"layout/(\w+)_0"', s)))
        for l, k in puts:
            k = int(k)
            if 1 <= k <= len(names):
                out[P.lit(l)] = names[k - 1]
    return out

# layouts the code names only by a numeric literal outside the binding classes
MANUAL_LAYOUTS = {
    # com/galvovik/listview/PagingResources.LayoutRes.loading_view, inflated by LoadingView; it holds
    # the view PagingListView finds by PagingResources.IdRes.loading_view
    0x7f0d0129: 'loading_view',
}
MANUAL_IDS = {0x7f0a0501: 'loading_view'}

def has_id(el, idn):
    for k, v in el.attrs:
        if k == 'android:id' and v.split('/')[-1] == idn:
            return True
    return any(has_id(c, idn) for c in el.children)

def main():
    models = collect()
    vbs = collect_vb()
    # majority numbering of ids / layouts
    id_lits = [v for m in models for v in m['ids'].values() if isinstance(v, int)]
    id_lits += [x['id'] for v in vbs for x in v['views'] if isinstance(x['id'], int)]
    id_type = collections.Counter((v >> 16) & 0xff for v in id_lits).most_common(1)[0][0]
    lay_lits = layout_literal_name(models, vbs)
    for l, n in list(mapper_layout_literals().items()) + list(MANUAL_LAYOUTS.items()):
        lay_lits.setdefault(l, set()).add(n)
    lay_type = collections.Counter((l >> 16) & 0xff for l in lay_lits).most_common(1)[0][0]
    minority = []
    extra = []
    for v in vbs:
        for x in v['views']:
            if isinstance(x['id'], int) and x['name']:
                extra.append((x['id'], x['name'], 3))
    chosen, count = id_names(models, extra)
    # view-binding literals with no name: fill from other users of the literal, else fallback
    for v in vbs:
        for k, x in enumerate(v['views']):
            if isinstance(x['id'], int) and x['id'] not in chosen:
                chosen[x['id']] = v['name'] + '_' + snake(x['type'].rsplit('.', 1)[-1]) + '_v' + str(k)
    for m in models:
        for v_ in m['ids'].values():
            LIT_LAYOUT.setdefault(v_, m['name'])
    for v in vbs:
        for x in v['views']:
            LIT_LAYOUT.setdefault(x['id'], v['name'])
    chosen = finish_names(models, chosen, count, set())
    chosen.update(MANUAL_IDS)
    # layouts
    written = {}
    for m in models:
        el = build_layout(m, chosen, None)
        written[(m['qual'], m['name'])] = (el, m)
    # view bindings: merge their views into the layout (every qualifier variant), or write one
    for v in vbs:
        if not v['views'] and not v['root']:
            continue
        targets = [k for k in written if k[1] == v['name']]
        if not targets:
            rt = v['root'] or 'android.widget.FrameLayout'
            w, h = root_size(v['name'])
            el = El(xml_tag(rt), [('android:layout_width', w), ('android:layout_height', h)])
            written[('', v['name'])] = (el, {'cls': v['cls'], 'name': v['name'], 'qual': ''})
            targets = [('', v['name'])]
        for k in targets:
            el = written[k][0]
            for x in v['views']:
                idv = x['id']
                if isinstance(idv, int):
                    idn = chosen[idv]
                    ref = '@+id/' + idn
                elif idv is None:
                    continue
                else:
                    idn = sym_name(idv); ref = '@+id/' + idn
                if has_id(el, idn):
                    continue
                if x['include']:
                    c = El('include', [('android:id', ref), ('layout', '@layout/' + x['include']),
                                       ('android:layout_width', 'match_parent'), ('android:layout_height', 'wrap_content')])
                else:
                    cw, ch = child_size(x['type'])
                    c = El(xml_tag(x['type']), [('android:id', ref), ('android:layout_width', cw), ('android:layout_height', ch)])
                el.children.append(c)
    others, extra_pins = other_layouts(set(n for (q, n) in written), chosen, id_type)
    for v, n in extra_pins.items():
        chosen[v] = n
    for n, (el, files) in others.items():
        text = ('<?xml version="1.0" encoding="utf-8"?>\n<!-- Used as R.layout.' + n + ' by ' + (', '.join(
            os.path.basename(f) for f in files[:4]) + (' ...' if len(files) > 4 else '')) +
            ' (generated by build/genlayouts.py) -->\n' + el.render(0, top=True))
        write(os.path.join(RES, 'layout', n + '.xml'), text)
    print('other layouts written:', len(others), 'extra pinned ids:', len(extra_pins))
    if 'loading_view' not in others and ('', 'loading_view') not in written:
        el = El('ProgressBar', [('android:id', '@+id/loading_view'), ('android:layout_width', 'wrap_content'),
                                ('android:layout_height', 'wrap_content')])
        write(os.path.join(RES, 'layout', 'loading_view.xml'),
              '<?xml version="1.0" encoding="utf-8"?>\n<!-- Inflated by com.galvovik.listview.LoadingView through '
              'PagingResources.LayoutRes.loading_view (generated by build/genlayouts.py) -->\n' + el.render(0, top=True))
    for (q, n), (el, m) in sorted(written.items()):
        path = os.path.join(RES, 'layout' + q, n + '.xml')
        src = m.get('cls', '')
        text = '<?xml version="1.0" encoding="utf-8"?>\n<!-- Inflated by ' + src + ' (generated by build/genlayouts.py) -->\n' + el.render(0, top=True)
        write(path, text)
    # public_binding.xml
    lines = ['<?xml version="1.0" encoding="utf-8"?>',
             '<!-- Pins the numeric view and layout ids that the checked-in binding classes use to the',
             '     names the layouts give them (generated by build/genlayouts.py). -->',
             '<resources>']
    pinned_ids = 0
    seen = set()
    for v, n in sorted(chosen.items()):
        if ((v >> 16) & 0xff) != id_type:
            minority.append(('id', v, n))
            continue
        lines.append('    <public type="id" name="%s" id="0x%08x" />' % (n, v)); pinned_ids += 1
    pinned_lay = 0
    for l, ns in sorted(lay_lits.items()):
        n = sorted(ns)[0]
        if len(ns) > 1:
            warn('layout literal with several names', hex(l), ns)
        if ((l >> 16) & 0xff) != lay_type:
            minority.append(('layout', l, n)); continue
        lines.append('    <public type="layout" name="%s" id="0x%08x" />' % (n, l)); pinned_lay += 1
    # aapt v1 wants every public id defined in values as well
    for v, n in sorted(chosen.items(), key=lambda kv: kv[1]):
        if ((v >> 16) & 0xff) == id_type:
            lines.append('    <item type="id" name="%s" />' % n)
    lines.append('</resources>')
    write(os.path.join(RES, 'values', 'public_binding.xml'), '\n'.join(lines) + '\n')
    # ids with no pin but declared: the minority ones need an @+id somewhere -> ensured by '@+id/' refs
    json.dump({'minority': minority, 'id_type': id_type, 'lay_type': lay_type}, open('/tmp/genlayouts-minority.json', 'w'))
    print('binding layouts written:', len(written), 'pinned ids:', pinned_ids, 'pinned layouts:', pinned_lay,
          'minority:', len(minority))
    for w in warnings:
        print('W', w)


# ---------------------------------------------------------------- other layouts (R.layout.x by name)

REMOTE_TYPES = [(r'setTextViewText|setTextColor|setTextViewTextSize|setTextViewCompoundDrawables', 'android.widget.TextView'),
                (r'setImageViewResource|setImageViewBitmap|setImageViewUri|setImageViewIcon', 'android.widget.ImageView'),
                (r'setProgressBar', 'android.widget.ProgressBar'), (r'setChronometer', 'android.widget.Chronometer'),
                (r'setRemoteAdapter|setEmptyView|setPendingIntentTemplate', 'android.widget.ListView')]
REMOTE_OK = {'android.widget.FrameLayout', 'android.widget.LinearLayout', 'android.widget.RelativeLayout', 'android.widget.TextView',
             'android.widget.ImageView', 'android.widget.ProgressBar', 'android.widget.Chronometer', 'android.widget.ListView',
             'android.widget.Button', 'android.widget.ImageButton', 'android.widget.TextClock', 'android.widget.GridLayout',
             'android.widget.ViewFlipper', 'android.widget.StackView', 'android.widget.GridView', 'android.widget.AnalogClock'}

def all_sources():
    for dp, _, fs in os.walk(P.SRC):
        for f in fs:
            if f.endswith('.kt') or f.endswith('.java'):
                yield os.path.join(dp, f)

def kt_imports(s):
    m = {}
    for fq, alias in re.findall(r'^import\s+([\w.]+)(?:\s+as\s+(\w+))?', s, flags=re.M):
        m[alias or fq.rsplit('.', 1)[-1]] = fq
    return m

def view_type(t, imp, pkg):
    t = t.strip().rstrip('?').strip()
    t = re.sub(r'<.*>', '', t)
    if t in ('T', 'V', 'VIEW', 'Any', 'Object') or t.startswith('R.') or '.R.' in t:
        return None
    if '.' in t:
        return t
    if t in imp:
        return imp[t]
    fw = {'View': 'android.view.View', 'ViewGroup': 'android.view.ViewGroup', 'WebView': 'android.webkit.WebView',
          'SurfaceView': 'android.view.SurfaceView', 'TextureView': 'android.view.TextureView', 'ViewStub': 'android.view.ViewStub'}
    if t in fw:
        return fw[t]
    import_w = re.compile(r'^(TextView|ImageView|LinearLayout|FrameLayout|RelativeLayout|Button|ImageButton|ProgressBar|'
                          r'ScrollView|HorizontalScrollView|EditText|CheckBox|Switch|Spinner|ListView|GridView|SeekBar|'
                          r'RadioButton|RadioGroup|TextClock|Space|VideoView|ToggleButton|RatingBar|Chronometer|ViewFlipper|'
                          r'CompoundButton|MediaController|TableLayout|AutoCompleteTextView)$')
    if import_w.match(t):
        return 'android.widget.' + t
    p = os.path.join(P.SRC, pkg.replace('.', '/'), t)
    if os.path.exists(p + '.kt') or os.path.exists(p + '.java'):
        return pkg + '.' + t
    return None

def scan_other(names_needed):
    """layout name -> {'files': [...], 'ids': {idname: set(types)}, 'remote': bool, 'root': set}"""
    info = {n: {'files': [], 'ids': collections.defaultdict(set), 'remote': False, 'root': set(), 'lits': {}} for n in names_needed}
    layref = re.compile(r'(?<![\w.])(?:[\w.]*?\.)?R\.layout\.(\w+)')
    for path in all_sources():
        s = P.read(path)
        if 'R.layout.' not in s:
            continue
        s = P.strip_comments(s)
        refs = set()
        for m in re.finditer(r'([\w.]*)R\.layout\.(\w+)', s):
            if m.group(1).endswith('android.') and m.group(1) in ('android.', ):
                continue
            if m.group(1) == 'android.':
                continue
            refs.add(m.group(2))
        hit = refs & set(names_needed)
        if not hit:
            continue
        imp = kt_imports(s); pkg = P.pkg_of(s)
        found = collections.defaultdict(set)
        idre = r'((?:[\w.]*\.)?R\.id\.\w+|0x7f[0-9a-fA-F]{6}|21\d{8})'
        for t, i in re.findall(r'findViewById\s*<\s*([\w.?]+)\s*>\s*\(\s*' + idre + r'\s*\)', s):
            found[i].add(view_type(t, imp, pkg))
        for i, t in re.findall(r'findViewById\s*\(\s*' + idre + r'\s*\)\s*(?:!!)?\s*as\??\s*([\w.]+)', s):
            found[i].add(view_type(t, imp, pkg))
        for t, i in re.findall(r'\(\s*([A-Z][\w.]*)\s*\)\s*[\w.()]*?findViewById\s*\(\s*' + idre + r'\s*\)', s):
            found[i].add(view_type(t, imp, pkg))
        for t, i in re.findall(r'(?:val|var)\s+\w+\s*:\s*([\w.?]+)\s*=\s*[\w.()!?]*?findViewById\s*\(\s*' + idre + r'\s*\)', s):
            found[i].add(view_type(t, imp, pkg))
        for t, i in re.findall(r'([A-Z][\w.]*)\s+\w+\s*=\s*[\w.()]*?findViewById\s*\(\s*' + idre + r'\s*\)', s):
            found[i].add(view_type(t, imp, pkg))
        for i in re.findall(r'findViewById\w*\s*(?:<[^>]*>)?\s*\(\s*' + idre + r'\s*\)', s):
            found.setdefault(i, set())
        remote = 'RemoteViews' in s
        if remote:
            for meth, t in REMOTE_TYPES:
                for i in re.findall(r'\b(?:' + meth + r')\s*\(\s*' + idre, s):
                    found[i].add(t)
            for i in re.findall(r'\b(?:setViewVisibility|setOnClickPendingIntent|setInt|setBoolean|setContentDescription|'
                                r'setViewPadding|setCharSequence|setFloat|setLong|setString|removeAllViews|addView|'
                                r'setColorStateList|setViewLayoutWidth|setViewLayoutHeight)\s*\(\s*' + idre, s):
                found.setdefault(i, set())
            for i in re.findall(r'setCharSequence\s*\(\s*' + idre + r'\s*,\s*"setFormat', s):
                found[i].add('android.widget.TextClock')
        roots = set(view_type(t, imp, pkg) for t in re.findall(r'inflate\s*\([^)]*R\.layout\.\w+[^)]*\)\s*(?:!!)?\s*as\??\s*([\w.]+)', s))
        for n in hit:
            inf = info[n]
            inf['files'].append(os.path.relpath(path, ROOT))
            inf['remote'] = inf['remote'] or remote
            if len(hit) == 1:
                inf['root'] |= set(r for r in roots if r)
            for i, ts in found.items():
                inf['ids'][i] |= set(t for t in ts if t)
    return info

def other_layouts(written_names, chosen, id_type):
    needed = []
    with_android_only = set()
    alln = set()
    for path in all_sources():
        s = P.read(path)
        if 'R.layout.' not in s:
            continue
        s = P.strip_comments(s)
        for m in re.finditer(r'([\w.]*)R\.layout\.(\w+)', s):
            if m.group(1) == 'android.':
                continue
            alln.add(m.group(2))
    needed = sorted(n for n in alln if n not in written_names)
    info = scan_other(needed)
    out = {}
    extra_pins = {}
    for n in needed:
        inf = info[n]
        full = re.search(r'activity|fragment|conf', n)
        remote = not full and (inf['remote'] or re.match(r'(widget|mini_widget|custom_notif|notification_layout|push_notification|weather_ongoing)', n))
        rt = None
        roots = [r for r in inf['root'] if r not in ('android.view.View',)]
        if len(roots) == 1:
            rt = roots[0]
        if rt in (None, 'android.view.ViewGroup'):
            rt = 'android.widget.FrameLayout'
        w, h = root_size(n)
        if remote:
            w, h = 'match_parent', 'match_parent'
        root = El(xml_tag(rt), [('android:layout_width', w), ('android:layout_height', h)])
        for i, ts in sorted(inf['ids'].items()):
            if re.match(r'0x|\d', i):
                v = int(i, 16) if i.startswith('0x') else int(i)
                if ((v >> 16) & 0xff) != id_type:
                    continue  # other numbering: not pinned, no name to give it
                idn = chosen.get(v)
                if not idn:
                    idn = n + '_view_' + '%04x' % (v & 0xffff)
                    extra_pins[v] = idn
            else:
                idn = i.rsplit('.', 1)[-1]
            t = pick_type(ts) if ts else None
            if isinstance(t, tuple):
                warn('several types for', n, i, t[1]); t = t[0]
            if t is None:
                t = 'android.widget.FrameLayout' if remote else 'android.view.View'
            if remote and t not in REMOTE_OK:
                t = 'android.widget.FrameLayout'
            t = ABSTRACT.get(t, t)
            cw, ch = child_size(t)
            root.children.append(El(xml_tag(t), [('android:id', '@+id/' + idn), ('android:layout_width', cw), ('android:layout_height', ch)]))
        out[n] = (root, inf['files'])
    return out, extra_pins

if __name__ == '__main__' and len(sys.argv) == 1:
    main()
