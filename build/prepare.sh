#!/usr/bin/env bash
# Build step run by Maven (generate-sources): copies the listed sources into target/src,
# unpacks the AARs (classes onto the class path, res for aapt) and runs Debian's aapt,
# which writes the R classes and the resource package that Robolectric loads.
# Usage: build/prepare.sh INCLUDE EXCLUDE TARGET: lists (a file, or a folder of *.txt) of paths
# or folders under src/main/java, and the build's output folder.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
include=$1 exclude=$2 target=$3
framework=/usr/share/android-framework-res/framework-res.apk

list() { # expands a list file into the source files it names
  [ -e "$1" ] || return 0
  (cd "$root/src/main/java" && cat $(find "$1" -name '*.txt') | grep -v '^\s*\(#\|$\)' | while read -r p; do
    find $p -type f \( -name '*.kt' -o -name '*.java' \) 2>/dev/null || true
  done | sed 's|^\./||' | sort -u)
}
rm -rf "$target/src" && mkdir -p "$target/src"
comm -23 <(list "$include") <(list "$exclude") > "$target/sources.txt"
(cd "$root/src/main/java" && xargs -r -a "$target/sources.txt" cp --parents -t "$target/src")
echo "prepare: $(wc -l < "$target/sources.txt") sources on the build list"

unpack() { # AAR folder, class output folder
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar); dir=$target/aar/$name
    [ -d "$dir" ] && continue
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$2" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' >/dev/null 2>&1 || true
    done
    if [ -d "$dir/res" ]; then # aapt v1 reads an older format of resources
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' -e '/<macro /d' \
        -e 's|(<attr name="android:[^"]*") format="[^"]*"|\1|g' \
        -e 's|<attr format="[^"]*" name="(android:[^"]*)"|<attr name="\1"|g' {} +
      find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
    fi
  done
}
unpack "$target/aars" "$target/classes"
unpack "$target/aars-test" "$target/test-aar-classes"

res=(-S "$root/src/main/res") packages=(androidx.databinding.library androidx.fragment)
for aar in "$target"/aars/*.aar; do
  dir=$target/aar/$(basename "$aar" .aar)
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && packages+=("$pkg")
done
mkdir -p "$root/src/main/res" "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$root/src/main/AndroidManifest.xml" "${res[@]}" \
  -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx com.melroto.mro | paste -sd:)"
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.melroto.mro
PROPS
