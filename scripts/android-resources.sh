#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied into target/aars (their classes into
# target/classes, where javac and surefire see them) and compiles the app's resources with the
# libraries' ones through Debian's aapt: R classes into target/generated-sources/aapt and the
# resource table into target/camera.ap_, which Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p "$T/classes" "$T/generated-sources/aapt"
res=() pkgs=()
for aar in "$T"/aars/*.aar; do
  d="$T/unpacked/$(basename "$aar" .aar)"
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qqo "$d/classes.jar" -d "$T/classes" -x 'META-INF/*'
    # aapt v1 does not know the <id name="x"/> form.
    [ -d "$d/res" ] && find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"( */)?>#<item type="id" name="\1"/>#g; s#</id>##g' {} +
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -J "$T/generated-sources/aapt" -M src/main/AndroidManifest.xml -A src/main/assets \
  -S src/main/res "${res[@]}" --extra-packages "$extra" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$T/camera.ap_"
