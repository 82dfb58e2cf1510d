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
rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$root/src/main/AndroidManifest.xml" \
  -S "$root/src/main/res" "${args[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" --extra-packages "$extra" -F "$t/resources.ap_"
# androidx.core reads ColorStateListItem_android_lStar, an API 31 attribute that fixres.py drops
find "$t/generated-sources/r" -name R.java -exec grep -l 'ColorStateListItem_lStar' {} + | while read -r f; do
  sed -i 's/^\(\s*\)public static final int ColorStateListItem_lStar=\(.*\);/&\n\1public static final int ColorStateListItem_android_lStar=\2;/' "$f"
done
cat > "$t/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.music.choice.app
P
