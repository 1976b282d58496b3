#!/bin/bash
# Unpacks each AAR in $1 into $1/<name>/ (res/, AndroidManifest.xml for aapt) and merges its classes.jar and
# libs/*.jar into the class folder $2.
set -e
mkdir -p "$2"
for aar in "$1"/*.aar; do
    dir="${aar%.aar}"
    [ "$dir" -nt "$aar" ] && continue
    rm -rf "$dir" && mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && (cd "$2" && jar xf "$jar")
    done
    touch "$dir"
done
rm -rf "$2/META-INF"
