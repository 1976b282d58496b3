#!/bin/bash
# Makes R.java for the app and for each library package that has resources, and the resources apk, with Debian's
# aapt; then the test_config.properties through which Robolectric finds the manifest, the apk and the package.
# Last, for the tests' class path, a copy of android-all without android.os.Build (see app/pom.xml).
# Arguments: the project's root, the AAR folder of the libs module, this module's build folder, android-all's jar.
set -e
root="$1"; aars="$2"; out="$3"; android_all="$4"
mkdir -p "$out/generated-sources/r" "$out/test-config/com/android/tools"
libs=(); packages=()
for dir in "$aars"/*/; do
    [ -d "$dir/res" ] || continue
    libs+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${libs[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
    -J "$out/generated-sources/r" -F "$out/resources.ap_"
cat > "$out/test-config/com/android/tools/test_config.properties" <<END
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.ralrilor.spotappuser
END
[ -f "$out/android-all-test.jar" ] || python3 - "$android_all" "$out/android-all-test.jar" <<'END'
import sys, zipfile
with zipfile.ZipFile(sys.argv[1]) as src, zipfile.ZipFile(sys.argv[2], 'w', zipfile.ZIP_DEFLATED) as dst:
    for item in src.infolist():
        if not item.filename.startswith('android/os/Build'):
            dst.writestr(item, src.read(item))
END
