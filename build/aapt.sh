#!/bin/bash
# Builds what the Android Gradle plugin would: unpacks the AARs that Maven gathered in
# target/aars (their classes go to target/classes, where javac and the tests find them),
# then packages the resources with Debian's aapt and writes Robolectric's test_config.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
gen=$target/generated-sources/aapt
rm -rf "$target/aar" "$gen"
mkdir -p "$target/aar" "$gen" "$target/classes" "$target/test-classes/com/android/tools"
res_args=()
packages=()
for aar in "$target"/aars/*.aar; do
    dir=$target/aar/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        # -DD: the entries carry 1970 timestamps, which Maven would treat as stale
        [ -f "$jar" ] && unzip -q -o -DD "$jar" -d "$target/classes"
    done
    if [ -d "$dir/res" ]; then
        # aapt 1 rejects <id name="x"/>; it reads the older <item type="id" name="x"/>
        find "$dir/res" -path '*/values*' -name '*.xml' \
            -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${res_args[@]}" \
    -A "$base/src/main/assets" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$extra" \
    -J "$gen" -F "$target/resources.ap_"
# The app's own R.java is kept by hand in src/main/java
rm -f "$gen/com/brarivio/logomaker/R.java"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.brarivio.logomaker
EOF
