#!/usr/bin/env bash
# Packages the app's res/ with the unpacked AARs' res/ into target/aapt/app.ap_ (what Robolectric
# reads), makes R for the library packages and writes Robolectric's test_config.properties.
# The R classes of com.hc.manager.babyroad and androidx.cardview are committed and stay the ones
# compiled; res/values/public.xml keeps their ids.
set -euo pipefail
top=$(cd "$(dirname "$0")/.." && pwd)
target=${1:-$top/target}
aars=$top/aars/target/aar
out=$target/aapt
gen=$target/generated-sources/r
rm -rf "$out" "$gen"
mkdir -p "$out" "$gen" "$target/aapt-config/com/android/tools"
args=(-S "$top/src/main/res")
pkgs=()
for d in "$aars"/*/; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  case "$pkg" in ""|androidx.cardview) ;; *) [ -d "$d/res" ] && pkgs+=("$pkg");; esac
done
assets=()
[ -d "$top/src/main/assets" ] && assets=(-A "$top/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$top/src/main/AndroidManifest.xml" "${args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -F "$out/app.ap_" -J "$gen"
rm -f "$gen/com/hc/manager/babyroad/R.java" "$gen/androidx/cardview/R.java"
cat > "$target/aapt-config/com/android/tools/test_config.properties" <<CONF
android_resource_apk=$out/app.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_assets=$top/src/main/assets
android_custom_package=com.hc.manager.babyroad
CONF
