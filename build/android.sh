#!/bin/bash
# Unpacks the AARs that Maven copied to target/aars (classes into target/classes, test-only ones
# into target/test-classes) and links the app's resources with the libraries' ones through
# Debian's aapt2 into target/resources.ap_, which Robolectric loads. The committed R.java keeps
# its ids (--stable-ids); the libraries' R classes are generated into target/generated-sources/r.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $T/res $T/generated-sources/r
mkdir -p $T/aar $T/res $T/generated-sources/r $T/classes $T/test-classes/com/android/tools
overlays=() packages=()
for aar in $T/aars/main/*.aar $T/aars/test/*.aar; do
  name=$(basename "$aar" .aar)
  dest=$T/classes
  if [[ $aar == $T/aars/test/* ]]; then
    [ -e "$T/aars/main/$name.aar" ] && continue
    dest=$T/test-classes
  fi
  dir=$T/aar/$name
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$dest"; fi
  done
  if [ -d "$dir/res" ] && [ "$dest" = $T/classes ]; then
    aapt2 compile --dir "$dir/res" -o $T/res/$name.zip
    overlays+=(-R $T/res/$name.zip)
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
aapt2 compile --dir src/main/res -o $T/res/app.zip
# The pinned ids: one line per field of the committed R.java.
awk '/static final class/ { type = $5 }
     /public static int/ { name = $4; if (type == "style") gsub("_", ".", name);
                           sub(";", "", $6); print "com.mivania.acnh:" type "/" name " = " $6 }' \
  src/main/java/com/mivania/acnh/R.java > $T/res/stable-ids.txt
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -I $FRAMEWORK --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  "${overlays[@]}" -R $T/res/app.zip --stable-ids $T/res/stable-ids.txt \
  --extra-packages "$extra" --non-final-ids --java $T/generated-sources/r -o $T/resources.ap_
# The app's own R class is the committed one.
rm -f $T/generated-sources/r/com/mivania/acnh/R.java
echo "android_resource_apk=$PWD/$T/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
