#!/usr/bin/env bash
# Unpacks every AAR that copy-dependencies put in target/aar-files: each into target/aar/<name>/
# (classes.jar, libs/, res/, AndroidManifest.xml), and all their classes into target/classes, so
# that this module's jar carries the AAR classes for the app module's compile and tests.
set -euo pipefail
cd "$(dirname "$0")/target"
stamp=aar/.unpacked
if [ -f "$stamp" ] && [ -z "$(find aar-files -newer "$stamp" -name '*.aar' | head -1)" ]; then exit 0; fi
rm -rf aar classes; mkdir -p aar classes
for f in aar-files/*.aar; do
  n=$(basename "$f" .aar)
  mkdir -p "aar/$n"
  unzip -q -o "$f" -d "aar/$n"
  # the old set's support library 23.2.1: classes only (its res would clash with AndroidX's in aapt)
  # and never over a class that a newer library gives (androidx.media's android.support.v4.media.*)
  keep=-o
  case "$n" in appcompat-v7|support-v4|animated-vector-drawable|support-vector-drawable) rm -rf "aar/$n/res" "aar/$n/R.txt"; keep=-n;; esac
  for j in "aar/$n/classes.jar" aar/"$n"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -q $keep "$j" -d classes -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*/module-info.class'
  done
done
touch "$stamp"
