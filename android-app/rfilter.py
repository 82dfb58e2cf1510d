#!/usr/bin/env python3
"""Shrinks each library package's R.java (aapt writes every resource into each) to the fields that the
library's own R.txt lists, and drops the R.java of packages whose R.txt lists none.
usage: rfilter.py R_DIR AAR_DIR APP_PACKAGE  (reads AAR_DIR/<lib>/{AndroidManifest.xml,R.txt})"""
import os, re, sys

r_dir, aar_dir, app_pkg = sys.argv[1:4]
wanted = {}
for lib in os.listdir(aar_dir):
    man = os.path.join(aar_dir, lib, 'AndroidManifest.xml')
    if not os.path.exists(man):
        continue
    pkg = re.search(r'package="([^"]+)"', open(man, encoding='utf-8').read()).group(1)
    names = wanted.setdefault(pkg, set())
    rtxt = os.path.join(aar_dir, lib, 'R.txt')
    if os.path.exists(rtxt):
        for line in open(rtxt, encoding='utf-8'):
            parts = line.split()
            if len(parts) >= 3:
                names.add((parts[1], parts[2]))
field = re.compile(r'public static final int(\[\])? (\w+)\s*=\s*(\{.*?\}|[^;]+);', re.S)
for pkg, names in wanted.items():
    if pkg == app_pkg:
        continue
    path = os.path.join(r_dir, *pkg.split('.'), 'R.java')
    if not os.path.exists(path):
        continue
    if not names:
        os.remove(path)
        continue
    text = open(path, encoding='utf-8').read()
    out = [f'package {pkg};\n\npublic final class R {{\n']
    for m in re.finditer(r'public static final class (\w+) \{(.*?)\n    \}', text, re.S):
        kind, body = m.group(1), m.group(2)
        fields = {f.group(2): (f.group(1) or '', f.group(3).strip()) for f in field.finditer(body)}
        # android:lStar (API 31) is unknown to the API 29 framework: its index is the app attr lStar's
        for n in [n for k, n in names if k == kind and n.endswith('_android_lStar') and n not in fields]:
            if n.replace('_android_lStar', '_lStar') in fields:
                fields[n] = fields[n.replace('_android_lStar', '_lStar')]
        keep = [f'        public static final int{a} {n}={v};\n' for n, (a, v) in fields.items() if (kind, n) in names]
        if keep:
            out.append(f'    public static final class {kind} {{\n' + ''.join(keep) + '    }\n')
    out.append('}\n')
    open(path, 'w', encoding='utf-8').write(''.join(out))
