#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aar (classes onto target/classes,
# res beside them), runs Debian's aapt over the app's and the AARs' resources (R into
# target/generated-sources/r, the resource table into target/resources.ap_), and writes
# Robolectric's test_config.properties. Argument: the build directory (default target).
set -euo pipefail
cd "$(dirname "$0")/.."
root=$(pwd)
t=${1:-target}
mkdir -p $t/classes $t/test-classes $t/unpacked $t/generated-sources/r
res_args=()
pkgs=()
for aar in $t/aar/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$t/unpacked/$name
    if [ ! -e "$dir/.done" ]; then
        rm -rf "$dir"; mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        # aapt reads <item type="id" name="x"/>, not <id name="x"/>
        if [ -d "$dir/res/values" ]; then
            sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g; s#<id name="([^"]+)">[^<]*</id>#<item type="id" name="\1"/>#g' "$dir"/res/values/*.xml
        fi
        touch "$dir/.done"
    fi
    # support-library names in an AAR built against it (SmartRefreshLayout 2.0.6) become AndroidX ones
    [ -f "$dir/classes.jar" ] && python3 tools/jetify.py "$dir/classes.jar"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $t/classes
    for j in "$dir"/libs/*.jar; do [ -e "$j" ] && unzip -q -o "$j" -d $t/classes; done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${pkgs[*]:-}")
args=(package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res
      "${res_args[@]}" -I /usr/share/android-framework-res/framework-res.apk
      -J $t/generated-sources/r -F $t/resources.ap_)
if [ -d src/main/assets ]; then args+=(-A src/main/assets); fi
if [ -n "$extra" ]; then args+=(--extra-packages "$extra"); fi
aapt "${args[@]}"
mkdir -p $t/test-classes/com/android/tools
{
    echo "android_merged_manifest=$root/src/main/AndroidManifest.xml"
    echo "android_resource_apk=$(cd $t && pwd)/resources.ap_"
    echo "android_custom_package=flc.ast"
    if [ -d src/main/assets ]; then echo "android_merged_assets=$root/src/main/assets"; fi
} > $t/test-classes/com/android/tools/test_config.properties
