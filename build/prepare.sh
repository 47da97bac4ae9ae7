#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts each AAR's classes into target/classes,
# makes R.java with Debian's aapt from src/main/res and the AARs' res/, and writes the
# resources.ap_ and test_config.properties that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
rm -rf "$target/aar-x" "$target/generated-sources/r"
mkdir -p "$target/aar-x" "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
res_args=()
packages=com.common.lib
for aar in "$target"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$target/aar-x/$name"
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes" -x 'META-INF/*'
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        packages="$packages:$pkg"
    fi
done
assets=src/main/assets
mkdir -p "$target/empty-assets"
[ -d "$assets" ] || assets="$target/empty-assets"
aapt package -f -m --auto-add-overlay \
    -J "$target/generated-sources/r" \
    -M src/main/AndroidManifest.xml \
    -S src/main/res "${res_args[@]}" \
    -A "$assets" \
    --extra-packages "$packages" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -F "$target/resources.ap_"
# the project holds its own com.quarolix.zlhApp.Manifest
rm -f "$target/generated-sources/r/com/quarolix/zlhApp/Manifest.java"
base=$(pwd)
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$base/$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/$assets
android_custom_package=com.quarolix.zlhApp
PROPS
