#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) from the project folder, after
# maven-dependency-plugin copied every AAR dependency to target/aar/<scope>/*.aar.
#  1. unzips each AAR; its classes.jar (and libs/*.jar) go into target/classes (test-scope AARs
#     into target/test-classes), which javac, kotlinc and surefire all have on their class path;
#  2. aapt (Debian's v1, linked against API 29 framework-res) compiles src/main/res, the AARs'
#     res/ and src/main/assets into target/resources.ap_ and R.java for the manifest package;
#  3. writes an R.java for each AAR package from that AAR's R.txt, with the app's ids;
#  4. writes com/android/tools/test_config.properties (read by Robolectric) into target/test-classes.
set -euo pipefail
FW=/usr/share/android-framework-res/framework-res.apk
MANIFEST=src/main/AndroidManifest.xml
T=$PWD/target GEN=$PWD/target/generated-sources/r
command -v aapt >/dev/null && [ -f "$FW" ] || {
  echo "android-prep.sh: needs 'apt-get install -y aapt android-framework-res'" >&2; exit 1; }

rm -rf "$GEN"; mkdir -p "$GEN" "$T/classes" "$T/test-classes/com/android/tools"
res=() libs=()
for aar in "$T"/aar/*/*.aar; do
  d=${aar%.aar} scope=$(basename "$(dirname "$aar")")
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
  out=$T/classes; [ "$scope" = test ] && out=$T/test-classes
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$out"; fi
  done
  [ "$scope" = test ] && continue
  if [ -n "$(ls -A "$d"/res 2>/dev/null)" ]; then
    # AARs are built by aapt2; aapt v1 rejects <id name=".."/>, and a format on an android: attr
    # that a declare-styleable only references.
    find "$d"/res -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    res+=(-S "$d/res")
  fi
  if [ -s "$d"/R.txt ]; then libs+=("$d"); fi
done

assets=(); if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
aapt package -f -m --auto-add-overlay -M "$MANIFEST" -I "$FW" --extra-packages com.adapty -S src/main/res "${res[@]}" \
  "${assets[@]}" -J "$GEN" --output-text-symbols "$T" -F "$T/resources.ap_"

# Library code reads its own R class: give each library an R holding the symbols of its R.txt
# with the values aapt gave them in the app (target/R.txt), as the Android Gradle plugin does
# (symbols that the app no longer has, e.g. from an older appcompat, are left out).
for d in "${libs[@]}"; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"/AndroidManifest.xml | head -1)
  mkdir -p "$GEN/${pkg//.//}"
  awk -v pkg="$pkg" '
    NR == FNR { k = $2 " " $3; $1 = $2 = $3 = ""; sub(/^ +/, ""); val[k] = $0; next }
    ($2 " " $3) in val { body[$2] = body[$2] "    public static final " $1 " " $3 " = " val[$2 " " $3] ";\n" }
    END { printf "package %s;\n\npublic final class R {\n", pkg
          for (c in body) printf "  public static final class %s {\n%s  }\n", c, body[c]
          print "}" }' "$T/R.txt" "$d/R.txt" > "$GEN/${pkg//.//}/R.java"
done

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
EOF
