#!/usr/bin/env bash
# Run by Maven in generate-sources (pom.xml). Puts each AAR's classes on the class paths (compile
# scope into target/classes, test scope into target/test-classes), then makes R for the app and for
# every AAR package with one aapt call, and the resources .ap_ that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/../.."
gen=target/generated-sources/r
rm -rf "$gen" target/aar-x
mkdir -p "$gen" target/classes target/test-classes/com/android/tools
res=() packages=()
for aar in target/aar/*/*.aar; do
  dir=target/aar-x/$(basename "$aar" .aar)
  classes=target/classes
  if [[ $aar == target/aar/test/* ]]; then classes=target/test-classes; fi
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  if [[ -f $dir/classes.jar ]]; then unzip -qo "$dir/classes.jar" -d "$classes"; fi
  if [[ -d $dir/res ]]; then res+=(-S "$dir/res"); fi
  if [[ -s $dir/R.txt ]]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F target/resources.ap_
echo "android_resource_apk=$PWD/target/resources.ap_" > target/test-classes/com/android/tools/test_config.properties
