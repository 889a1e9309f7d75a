#!/usr/bin/env bash
# Run by Maven in generate-sources: puts the classes of the AARs in target/aars on the class path,
# links the app's resources with Debian's aapt (writing R) and tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")/.."
aars=target/aar gen=target/generated-sources/r apk=target/resources.ap_
rm -rf "$aars" "$gen"
mkdir -p "$aars" "$gen" target/classes target/test-classes/com/android/tools
res=() packages=()
for aar in target/aars/*.aar; do
    dir="$aars/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -qo "$dir/classes.jar" -d target/classes
    fi
    if [ -d "$dir/res" ]; then
        # aapt v1 knows no <id name=".."/>, which aapt2 accepts.
        find "$dir/res" -path '*/values*/*.xml' -exec sed -i 's|<id name="\([^"]*\)"|<item type="id" name="\1"|g' {} +
        res+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F "$apk" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
cat > target/test-classes/com/android/tools/test_config.properties <<PROPERTIES
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$apk
android_custom_package=com.obnero.airtelsimoffer
PROPERTIES
