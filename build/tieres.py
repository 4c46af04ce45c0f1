#!/usr/bin/env python3
"""Ties numeric resource ids in the code to resource names, for values/public.xml.

A file that holds a literal id often has a near-copy (core/ vs coretemp/, X.kt vs XKt.kt, X.N.kt)
that names the same resource as R.<type>.<name> at the same place. The two token streams are
aligned; a literal facing an R reference of the literal's type is a vote for that name.
usage: tieres.py  (from the project root) -> rewrites build/public-ties.tsv, keeping its
hand-written lines (those whose evidence does not start with "aligned:").
"""
import collections, difflib, os, re, sys

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import scanres
from genres import TYPE_BYTES, DROPPED_BYTES

TOK = re.compile(r'(?:[a-z_][\w]*\.)*R\.(%s)\.(\w+)|(-?)(0[xX]7[fF][0-9a-fA-F]{6}|21[0-9]{8})\b|[A-Za-z_]\w*|\d[\w.]*|"(?:\\.|[^"\\])*"|\S'
                 % scanres.TYPE_RE)


def tokens(path):
    s = scanres.strip_comments(open(path, encoding='utf-8', errors='replace').read())
    s = re.sub(r'^\s*(import|package)\s.*$', '', s, flags=re.M)
    out = []
    for m in TOK.finditer(s):
        if m.group(1): out.append('R:%s:%s' % (m.group(1), m.group(2)))
        elif m.group(4) and not m.group(3):
            v = int(m.group(4), 0)
            out.append('L:%d' % v if 0x7f000000 <= v <= 0x7fffffff else m.group(0))
        else: out.append(m.group(0))
    return out


def runs(ts):
    """declared name (after object/class/fun) -> the literal ids and R references under it"""
    out = collections.defaultdict(list); cur = None
    for i, t in enumerate(ts):
        if ts[i - 1] in ('object', 'class', 'fun') and re.match(r'[A-Za-z_]\w*$', t) and t != 'Companion':
            cur = t
        elif cur and t.startswith(('L:', 'R:')):
            out[cur].append(t)
    return out


def sig(ts):
    return [t for t in ts if t.startswith(('L:', 'R:')) or (t[:1].isupper() and t[1:2].islower())]


def base(f):
    return re.sub(r'(Kt)?(\.\d+)?\.(kt|java)$', '', f)


def main():
    files = collections.defaultdict(list)
    for dp, _, fs in os.walk('src/main/java'):
        for f in fs:
            if f.endswith(('.kt', '.java')) and f != 'R.java':
                files[base(f)].append(os.path.join(dp, f))
    byte_type = {b: t for t, b in TYPE_BYTES.items()}
    byte_type.update(DROPPED_BYTES)
    votes = collections.defaultdict(collections.Counter)
    cache = {}

    def toks(p):
        if p not in cache: cache[p] = tokens(p)
        return cache[p]
    for b, group in files.items():
        if len(group) < 2: continue
        withlit = [p for p in group if any(t.startswith('L:') for t in toks(p))]
        for f in withlit:
            tf = toks(f)
            for g in group:
                if g == f: continue
                tg = toks(g)
                if not any(t.startswith('R:') for t in tg): continue
                # runs of ids under the same declared name (object/class/fun X) in both files
                ra, rb = runs(tf), runs(tg)
                for k, x in ra.items():
                    y = rb.get(k)
                    if not y or len(x) != len(y): continue
                    for a, c in zip(x, y):
                        if a.startswith('L:') and c.startswith('R:'):
                            v = int(a[2:]); _, t, n = c.split(':')
                            if byte_type.get((v >> 16) & 0xff) == t:
                                votes[v][(t, n)] += 3   # the surest of the three
                # once on the full token streams, once on the class/object names and ids alone
                # (near-copies often differ in argument names and layout)
                for x, y in ((tf, tg), (sig(tf), sig(tg))):
                    sm = difflib.SequenceMatcher(None, x, y, autojunk=False)
                    seen = set()
                    for op, i1, i2, j1, j2 in sm.get_opcodes():
                        if op != 'replace' or i2 - i1 != j2 - j1: continue
                        for a, c in zip(x[i1:i2], y[j1:j2]):
                            if a.startswith('L:') and c.startswith('R:'):
                                v = int(a[2:]); _, t, n = c.split(':')
                                if byte_type.get((v >> 16) & 0xff) == t and (v, t, n) not in seen:
                                    seen.add((v, t, n)); votes[v][(t, n)] += 1
    # one name per id, one id per name (per type)
    best = {}
    for v, c in votes.items():
        (t, n), k = c.most_common(1)[0]
        best[v] = (t, n, k)
    owner = {}
    for v, (t, n, k) in sorted(best.items(), key=lambda x: -x[1][2]):
        tb = (v >> 16) & 0xff
        if (t, n, tb) in owner: continue
        owner[(t, n, tb)] = v
    keep = []
    p = 'build/public-ties.tsv'
    hand = []
    if os.path.exists(p):
        for line in open(p):
            if line.startswith('#') or not line.strip(): continue
            if '\taligned:' not in line: hand.append(line.rstrip('\n'))
    handv = {int(l.split('\t')[0], 0) for l in hand}
    for (t, n, tb), v in sorted(owner.items(), key=lambda x: x[1]):
        if v in handv: continue
        keep.append('0x%08x\t%s\t%s\taligned: %d vote(s)' % (v, t, n, best[v][2]))
    with open(p, 'w') as f:
        f.write('# Numeric resource ids in the code tied to a resource name (read by build/genres.py).\n'
                '# Lines with "aligned:" are written by build/tieres.py (literal facing R.<type>.<name> in a\n'
                '# near-copy of its file); the others are hand-written.\n# id\ttype\tname\tevidence\n')
        for l in hand + keep: f.write(l + '\n')
    print('tieres: %d hand, %d aligned' % (len(hand), len(keep)))


if __name__ == '__main__':
    main()
