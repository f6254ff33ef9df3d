#!/usr/bin/env bash
# Unpacks each AAR copied to $1/deps into $1/aar/<name>/ and merges every AAR's classes.jar, its
# libs/*.jar and the plain jars beside them into $1/android-libs.jar. aapt v1 refuses the
# AARs' "<id name=.../>" value entries, so the unpacked copies are rewritten as <item type="id">.
set -euo pipefail
out=$1
[ "$out/android-libs.jar" -nt "$out/deps" ] && [ -z "$(find "$out/deps" -newer "$out/android-libs.jar")" ] && exit 0
rm -rf "$out/aar" "$out/merged"
mkdir -p "$out/aar" "$out/merged"
for f in "$out"/deps/*; do
  name=$(basename "$f")
  case "$name" in
    *.aar)
      dir="$out/aar/${name%.aar}"
      mkdir -p "$dir"
      unzip -qo "$f" -d "$dir"
      [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$out/merged" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF'
      for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out/merged" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF'; done
      if [ -d "$dir/res" ]; then
        find "$dir/res" -path '*/values*' -name '*.xml' -print0 |
          xargs -0 -r sed -i -E 's#<id name="([^"]*)"( */>|></id>|>[^<]*</id>)#<item type="id" name="\1"/>#g'
      fi
      ;;
    *.jar)
      unzip -qo "$f" -d "$out/merged" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 'module-info.class'
      ;;
  esac
done
rm -f "$out/android-libs.jar"
(cd "$out/merged" && jar cf ../android-libs.jar .)
