#!/usr/bin/env python3
"""Copies the res/ folders of the unpacked AARs into target/aar-res/<name>/, rewritten so that
Debian's aapt (v1, API 29 framework) accepts them:
 1. <id name="x"/> in values -> <item type="id" name="x"/>
 2. <macro> (aapt2 only): every @macro/x inlined, the macro elements dropped
 3. <attr name="android:..." format=".."/> inside a styleable -> no format; repeated attrs dropped
 4. <dimen>30%</dimen> -> <item type="dimen" format="fraction">
 5. every @id/x that no id item declares -> values/fixres_ids.xml
 8. a styleable attr that no library defines with a format -> values/fixres_attrs.xml
 6. android:lStar (API 31) dropped from styleables and attributes (rfilter.py aliases its index)
 7. folders qualified -vNN with NN > 29 skipped
usage: fixres.py AAR_DIR OUT_DIR   (prints the manifest package of each copied library)
"""
import os, re, shutil, sys

src_root, out_root = sys.argv[1], sys.argv[2]
MAX_API = 29
shutil.rmtree(out_root, ignore_errors=True)
libs = sorted(d for d in os.listdir(src_root) if os.path.isdir(os.path.join(src_root, d, 'res')))

macros = {}
for lib in libs:
    vals = os.path.join(src_root, lib, 'res', 'values')
    if not os.path.isdir(vals):
        continue
    for f in os.listdir(vals):
        text = open(os.path.join(vals, f), encoding='utf-8').read()
        for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', text, re.S):
            macros[m.group(1)] = m.group(2).strip()
for _ in range(5):
    for k, v in macros.items():
        macros[k] = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), v)


def api_of(folder):
    m = re.search(r'-v(\d+)$', folder)
    return int(m.group(1)) if m else 0


def fix_styleable(m):
    body, seen, out = m.group(2), set(), []
    for a in re.finditer(r'<attr\b[^>]*?(/>|>.*?</attr>)', body, re.S):
        el = a.group(0)
        name = re.search(r'name="([^"]+)"', el).group(1)
        if name in seen or name == 'android:lStar':
            continue
        seen.add(name)
        if name.startswith('android:'):
            el = re.sub(r'\s+format="[^"]*"', '', el)
        out.append(el)
    return m.group(1) + '\n        '.join(out) + m.group(3)


bare_by_lib, formatted = {}, set()
for lib in libs:
    for d, _, fs in os.walk(os.path.join(src_root, lib, 'res')):
        for f in fs:
            if f.endswith('.xml') and os.path.basename(d).startswith('values'):
                text = open(os.path.join(d, f), encoding='utf-8').read()
                top = re.sub(r'<declare-styleable\b.*?</declare-styleable>', '', text, flags=re.S)
                for m in re.finditer(r'<attr\b([^>]*?)(/?)>(\s*(?:<!--.*?-->\s*)*<(?:enum|flag))?', text, re.S):
                    name = re.search(r'name="(\w+)"', m.group(1))
                    if name and ('format=' in m.group(1) or m.group(3)):
                        formatted.add(name.group(1))
                formatted.update(re.findall(r'<attr name="(\w+)"\s*/>', top))

for lib in libs:
    res = os.path.join(src_root, lib, 'res')
    out = os.path.join(out_root, lib)
    declared, used, bare = set(), set(), set()
    for folder in sorted(os.listdir(res)):
        if api_of(folder) > MAX_API:
            continue
        for f in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, f)
            os.makedirs(os.path.join(out, folder), exist_ok=True)
            if not f.endswith('.xml'):
                shutil.copy(path, os.path.join(out, folder, f))
                continue
            text = open(path, encoding='utf-8').read()
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', text, flags=re.S)
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
            text = re.sub(r'(<declare-styleable\b[^>]*>)(.*?)(\s*</declare-styleable>)', fix_styleable, text, flags=re.S)
            text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                          r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
            text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
            text = re.sub(r'<item name="android:lStar">[^<]*</item>', '', text)
            declared.update(re.findall(r'<item type="id" name="([^"]+)"', text))
            for body in re.findall(r'<declare-styleable\b[^>]*>(.*?)</declare-styleable>', text, re.S):
                bare.update(re.findall(r'<attr name="(\w+)"\s*/>', body))
            used.update(re.findall(r'(?<![+:])@id/([\w.]+)', text))
            open(os.path.join(out, folder, f), 'w', encoding='utf-8').write(text)
    missing = sorted(used - declared)
    bare_by_lib[lib] = bare
    if missing:
        os.makedirs(os.path.join(out, 'values'), exist_ok=True)
        with open(os.path.join(out, 'values', 'fixres_ids.xml'), 'w') as fh:
            fh.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
            fh.writelines(f'    <item type="id" name="{i}"/>\n' for i in missing)
            fh.write('</resources>\n')
    manifest = open(os.path.join(src_root, lib, 'AndroidManifest.xml'), encoding='utf-8').read()
    print(lib, re.search(r'package="([^"]+)"', manifest).group(1))
# a styleable attr that no library defines with a format (constraintlayout's flow separators)
for lib, bare in bare_by_lib.items():
    undefined = sorted(bare - formatted)
    if undefined:
        os.makedirs(os.path.join(out_root, lib, 'values'), exist_ok=True)
        with open(os.path.join(out_root, lib, 'values', 'fixres_attrs.xml'), 'w') as fh:
            fh.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
            fh.writelines(f'    <attr name="{a}" format="reference|string|integer|float|boolean|dimension|color"/>\n' for a in undefined)
            fh.write('</resources>\n')
