#!/usr/bin/env bash
# Makes R.java (the app's package and every AAR's package) and the resource apk that Robolectric
# loads, with Debian's aapt, from src/main/res and the AARs' res (rewritten by fixres.py).
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd); root=$(dirname "$here"); t="$here/target"
mkdir -p "$t/generated-sources/r" "$t/test-classes/com/android/tools"
python3 "$here/fixres.py" "$root/android-libs/target/aar" "$t/aar-res" > "$t/aar-packages.txt"
args=(); pkgs=()
while read -r lib pkg; do args+=(-S "$t/aar-res/$lib"); pkgs+=("$pkg"); done < "$t/aar-packages.txt"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx 'com.music.choice.app' | paste -sd:)
rm -rf "$t/generated-sources/r" "$t/app-res"; mkdir -p "$t/generated-sources/r"
# Debian's aapt knows no res/navigation: the graphs go in as xml resources, and R.navigation names them
cp -r "$root/src/main/res" "$t/app-res"
navs=()
if [ -d "$t/app-res/navigation" ]; then
  mkdir -p "$t/app-res/xml"
  for f in "$t"/app-res/navigation/*.xml; do navs+=("$(basename "$f" .xml)"); mv "$f" "$t/app-res/xml/"; done
  rmdir "$t/app-res/navigation"
  grep -rl '@navigation/' "$t/app-res" | xargs -r sed -i 's#@navigation/#@xml/#g'
fi
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$root/src/main/AndroidManifest.xml" \
  -S "$t/app-res" "${args[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" --extra-packages "$extra" -F "$t/resources.ap_"
# androidx.core reads ColorStateListItem_android_lStar, an API 31 attribute that fixres.py drops
find "$t/generated-sources/r" -name R.java -exec grep -l 'ColorStateListItem_lStar' {} + | while read -r f; do
  sed -i 's/^\(\s*\)public static final int ColorStateListItem_lStar=\(.*\);/&\n\1public static final int ColorStateListItem_android_lStar=\2;/' "$f"
done
if [ ${#navs[@]} -gt 0 ]; then
  python3 - "$t/generated-sources/r/com/music/choice/app/R.java" "${navs[@]}" <<'PY'
import re, sys
path, names = sys.argv[1], sys.argv[2:]
s = open(path).read()
xml = s[s.index('public static final class xml {'):]
ids = {n: re.search(r'int %s=(0x[0-9a-f]+);' % n, xml).group(1) for n in names}
cls = '    public static final class navigation {\n' + ''.join(
    f'        public static final int {n}={v};\n' for n, v in ids.items()) + '    }\n'
i = s.rindex('}')
open(path, 'w').write(s[:i] + cls + s[i:])
PY
fi
cat > "$t/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.music.choice.app
P
