#!/usr/bin/env python3
"""Mirrors src/main/java into target/src-in and src/test/java into target/test-in, leaving out the
files that kept-out.txt names (a test under a kept-out path stays out with it).
kept-out.txt: one 'pattern | reason' a line (pattern relative to src/main/java; * within a folder,
** across folders; a folder name leaves out all below it); '#' starts a comment line."""
import os, re, shutil, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
pats = []
for line in open(os.path.join(root, 'kept-out.txt'), encoding='utf-8'):
    p = line.split('|')[0].strip()
    if p and not p.startswith('#'):
        g = re.escape(p.rstrip('/')).replace(r'\*\*', '.*').replace(r'\*', '[^/]*')
        pats.append(re.compile(g + (r'\Z' if '*' in p else r'(/.*)?\Z')))
def mirror(src, dst):
    keep = set()
    for d, _, fs in os.walk(src):
        for f in fs:
            rel = os.path.relpath(os.path.join(d, f), src)
            if not any(p.match(rel) for p in pats):
                keep.add(rel)
    for d, _, fs in os.walk(dst):
        for f in fs:
            rel = os.path.relpath(os.path.join(d, f), dst)
            if rel not in keep:
                os.remove(os.path.join(d, f))
    for rel in keep:
        s, t = os.path.join(src, rel), os.path.join(dst, rel)
        if not os.path.exists(t) or os.path.getmtime(s) > os.path.getmtime(t) or os.path.getsize(s) != os.path.getsize(t):
            os.makedirs(os.path.dirname(t), exist_ok=True)
            shutil.copy2(s, t)
    print(f'srcsync: {len(keep)} files of {os.path.relpath(src, root)} in the build')


mirror(os.path.join(root, 'src/main/java'), os.path.join(root, 'android-app/target/src-in'))
mirror(os.path.join(root, 'src/test/java'), os.path.join(root, 'android-app/target/test-in'))
