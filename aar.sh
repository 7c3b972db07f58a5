#!/bin/bash
# Build step run by Maven (exec-maven-plugin) after the AARs are copied to target/aar. Maven puts no
# AAR on a class path, so each one is unpacked here: its classes.jar goes into target/classes (the
# androidx.test ones, Robolectric's, into target/test-classes), and its res/ is linked by aapt with
# the app's own into target/res.apk, with R for the app and for every library that has resources.
set -e
cd "$(dirname "$0")"
top=$PWD
t=$top/target
rm -rf "$t/aar-x" "$t/generated-sources/r"
mkdir -p "$t/aar-x" "$t/generated-sources/r" "$t/classes" "$t/test-classes/com/android/tools"
res=() pkgs=()
for f in "$t"/aar/*.aar; do
    d=$t/aar-x/$(basename "$f" .aar)
    mkdir -p "$d"
    (cd "$d" && jar xf "$f")
    case $(basename "$f") in
        androidx.test.*) out=$t/test-classes ;;
        *) out=$t/classes ;;
    esac
    (cd "$out" && jar xf "$d/classes.jar")
    [ -d "$d/res" ] && res+=(-S "$d/res")
    if [ -s "$d/R.txt" ]; then
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
    fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" \
    --extra-packages "$extra" -F "$t/res.apk"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$t/res.apk
android_custom_package=com.sp.ant_man_wallpaper
PROPS
