#!/bin/sh
# Pre-step of the build (Maven resolves system-scope dependencies before any phase runs):
# 1. copies the AARs of the dependency list and takes out their classes.jar and res/;
# 2. builds the resources apk and the R classes with aapt (build/res.sh);
# 3. assembles target/included: src/main/java less the files on build/left-out.tsv.
set -e
cd "$(dirname "$0")/.."
if [ ! -f target/aar/.done ] || [ build/aars.xml -nt target/aar/.done ]; then
  mvn -B -q -f build/aars.xml initialize
  mkdir -p target/aar
  for f in target/aar-files/*.aar; do
    d=target/aar/$(basename "$f" .aar); [ -f "$d/classes.jar" ] && continue; mkdir -p "$d"
    unzip -q -o "$f" 'classes.jar' 'res/*' 'AndroidManifest.xml' -d "$d" 2>/dev/null || true
    [ -f "$d/classes.jar" ] || (mkdir -p target/empty && jar cf "$d/classes.jar" -C target/empty .)
  done
  touch target/aar/.done
fi
sh build/res.sh
rm -rf target/included; mkdir -p target/included
cp -al src/main/java/. target/included/
cut -f1 build/left-out.tsv | grep -v '^#' | (cd target/included && xargs -r rm -f)
# the Hilt component names only the classes in the build, as Hilt's aggregation would (build/hilt_filter.py)
C=es/zenritec/weatherapp/ElTiempoApplication_HiltComponents.java
[ ! -f target/included/$C ] || python3 build/hilt_filter.py src/main/java build/left-out.tsv target/included/$C
echo "prepare: $(find target/included -name '*.kt' -o -name '*.java' | wc -l) source files in the build, $(grep -vc '^#' build/left-out.tsv) left out"
