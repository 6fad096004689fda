#!/usr/bin/env bash
# Build step run by Maven in generate-sources: unpacks each AAR, puts its classes.jar into
# target/classes, makes R and the resource table with Debian's aapt (v1), and writes
# Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
T=target
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/aar-res
args=() pkgs=()
for a in $T/aar/*.aar; do
  n=$(basename "$a" .aar) d=$T/aar/$n/
  [ -d "$d" ] || unzip -qo "$a" -d "$d"
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] && unzip -qqo "$j" -d $T/classes
  done
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"AndroidManifest.xml | head -1)
  [ -n "$p" ] && pkgs+=("$p")
  [ -d "$d"res ] || continue
  # aapt v1 reads neither <id name=/>, a format on an android: attr, nor a bare @id/ in a layout.
  rm -rf $T/aar-res/"$n" && cp -r "$d"res $T/aar-res/"$n"
  find $T/aar-res/"$n" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
  find $T/aar-res/"$n" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  args+=(-S $T/aar-res/"$n")
done
# The R packages the code imports besides the manifest's own.
pkgs+=(doc.clock.time doc.small.function doc.note.book cc.shinichi.library)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${args[@]}" "${assets[@]}" \
  -J $T/generated-sources/r --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F $T/app.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app.ap_
android_custom_package=atress.com.dseny
EOF
