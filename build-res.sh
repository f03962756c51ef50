#!/bin/bash
# Build step run by maven-antrun (generate-sources): unpacks the AARs that maven-dependency-plugin
# copied to target/aar/{main,test}, puts their classes on the class paths, and runs Debian's aapt
# over src/main/res and every AAR's res, making the R classes (target/aapt/gen) and the resource
# package Robolectric reads (target/aapt/resources.ap_). Also builds the host's native stand-ins.
set -euo pipefail
T="$1"; B="$(cd "$(dirname "$0")" && pwd)"
mkdir -p "$T/aarx" "$T/classes" "$T/test-classes" "$T/aapt/gen" "$T/natives"
resargs=(); pkgs=()
for scope in main test; do
  out="$T/classes"; [ $scope = test ] && out="$T/test-classes"
  for aar in "$T"/aar/$scope/*/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar); d="$T/aarx/$name"
    if [ ! -d "$d" ]; then
      mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
      # aapt v1 refuses <id name="x"/> in values: write it as an item
      find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} + 2>/dev/null || true
      case "$name" in ratingdialog*) ;; *)
        [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$out" -x 'META-INF/*'
        for j in "$d"/libs/*.jar; do [ -e "$j" ] && unzip -q -o "$j" -d "$out" -x 'META-INF/*'; done ;;
      esac
    fi
    if [ $scope = main ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      resargs+=(-S "$d/res")
      pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1))
    fi
  done
done
assets=(); [ -d "$B/src/main/assets" ] && assets=(-A "$B/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$B/src/main/AndroidManifest.xml" -S "$B/src/main/res" "${resargs[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/aapt/gen" -F "$T/aapt/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
# the app's R moves to the root of the gen folder: the pom's exclude of the first commit's
# com/ixlevex/convertpdftoimage/R.java matches that path in every source root
mv "$T/aapt/gen/com/ixlevex/convertpdftoimage/R.java" "$T/aapt/gen/R.java"
