#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to TARGET/aars, puts their classes in TARGET/classes where
# javac and surefire see them, and links the app's resources with theirs through Debian's aapt2
# into R classes (in GEN) and TARGET/resources.ap_, the resource apk that Robolectric loads.
set -euo pipefail
target=$1 gen=$2
work=$target/aar-res
rm -rf "$work" "$gen"
mkdir -p "$work" "$gen" "$target/classes"
libs=() packages=()
for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$work/$name
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -q -o "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*'
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        aapt2 compile --dir "$dir/res" -o "$work/$name.zip"
        libs+=(-R "$work/$name.zip")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
aapt2 compile --dir src/main/res -o "$work/app.zip"
aapt2 link -o "$target/resources.ap_" --manifest src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk --auto-add-overlay --java "$gen" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" "${libs[@]}" "$work/app.zip"
