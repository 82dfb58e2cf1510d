#!/usr/bin/env bash
# Makes R.java (the app's package and every AAR's package) and the resource apk that Robolectric
# loads, with Debian's aapt, from src/main/res and the AARs' res (rewritten by fixres.py).
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd); root=$(dirname "$here"); t="$here/target"
mkdir -p "$t/generated-sources/r" "$t/test-classes/com/android/tools"
python3 "$here/fixres.py" "$root/android-libs/target/aar" "$t/aar-res" > "$t/aar-packages.txt"
args=(); pkgs=()
while read -r lib pkg; do [ -d "$t/aar-res/$lib" ] && args+=(-S "$t/aar-res/$lib"); pkgs+=("$pkg"); done < "$t/aar-packages.txt"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx 'com.music.choice.app' | paste -sd:)
rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$root/src/main/AndroidManifest.xml" \
  -S "$root/src/main/res" "${args[@]}" -A "$root/src/main/assets" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" --extra-packages "$extra" -F "$t/resources.ap_"
python3 "$here/rfilter.py" "$t/generated-sources/r" "$root/android-libs/target/aar" com.music.choice.app
# The old set (com/music/choice/{main,model,request,utilities}) reads com.music.choice.R: made apart, from src/old/res
# (its values/public.xml keeps the ids that the old code writes as numbers), R.java only; no apk, as the old set isn't run.
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$root/src/old/AndroidManifest.xml" -S "$root/src/old/res" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.music.choice.app
P
