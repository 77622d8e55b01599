#!/bin/sh
# Run by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin has copied every
# AAR to target/aar-files/<scope>/ and android-all 14 to target/android-all-link.jar.
# Needs: unzip, and aapt2 (Debian package "aapt", which ships /usr/bin/aapt2).
#  1. unpacks each AAR; its classes.jar (+ libs/*.jar) goes into target/classes (test AARs: target/test-classes)
#  2. aapt2 compiles the AARs' res/ and src/main/res (app last, so it wins) into target/resources.ap_
#     with the ids of the committed R.java (--stable-ids), and writes the whole symbol table to target/R.txt
#  3. R.java for every library package that has an R.txt (only its own symbols, values from the table);
#     the app's R is the committed one: it is checked against the table, never generated
#  4. Robolectric's com/android/tools/test_config.properties
set -eu
cd "$(dirname "$0")"
B=$PWD/target
APP_PKG=com.gartevia.apptranslate
APP_R=src/main/java/com/gartevia/apptranslate/R.java
AAPT2=${AAPT2:-aapt2}
command -v "$AAPT2" >/dev/null || { echo "need aapt2: apt-get install aapt" >&2; exit 1; }

# 1. AARs -------------------------------------------------------------------------------------------
rm -rf "$B/aar" "$B/flat" "$B/generated-sources/r"
mkdir -p "$B/classes" "$B/test-classes" "$B/flat" "$B/generated-sources/r"
OVERLAYS=""
for f in "$B"/aar-files/*/*.aar; do
  scope=$(basename "$(dirname "$f")"); name=$(basename "$f" .aar); d="$B/aar/$scope/$name"
  mkdir -p "$d"; unzip -q -o "$f" -d "$d"
  case $scope in test) out="$B/test-classes" ;; *) out="$B/classes" ;; esac
  # keep META-INF/*.kotlin_module: kotlinc needs them to see the libraries' top-level functions
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$out"; fi
  done
  if [ -n "$(find "$d/res" -type f 2>/dev/null | head -n 1)" ]; then
    "$AAPT2" compile --dir "$d/res" -o "$B/flat/$name.zip"
    OVERLAYS="$OVERLAYS -R $B/flat/$name.zip"
  fi
done

# 2. resources ----------------------------------------------------------------------------------------
# the manifest for the tests also declares ComponentActivity (Compose's createComposeRule launches it);
# Robolectric takes the activities from the manifest compiled into resources.ap_
sed 's#</application>#    <activity android:name="androidx.activity.ComponentActivity" android:exported="true" />\n    </application>#' \
  src/main/AndroidManifest.xml > "$B/AndroidManifest.xml"
# the committed R.java is the source of truth for the app's ids: turn it into aapt2 --stable-ids
awk -v pkg=$APP_PKG '/static final class/ { type = $5 }
  /public static int [A-Za-z0-9_]+ = [0-9]+;/ && type != "styleable" { n = $4; v = $6; sub(/;/, "", v)
    if (type == "style") gsub(/_/, ".", n); printf "%s:%s/%s = 0x%08x\n", pkg, type, n, v }' "$APP_R" > "$B/stable-ids.txt"
"$AAPT2" compile --dir src/main/res -o "$B/flat/app.zip"
"$AAPT2" link -o "$B/resources.ap_" -I "$B/android-all-link.jar" --manifest "$B/AndroidManifest.xml" \
  --auto-add-overlay --no-version-vectors $OVERLAYS -R "$B/flat/app.zip" \
  --stable-ids "$B/stable-ids.txt" --output-text-symbols "$B/R.txt" 2>&1 | grep -v "Unknown chunk type '200'" || true
[ -s "$B/resources.ap_" ] && [ -s "$B/R.txt" ] || { echo "aapt2 link failed" >&2; exit 1; }

# 3. R classes ----------------------------------------------------------------------------------------
# R.txt lines: "int string app_name 0x7f11001c", "int[] styleable X { 0x7f04.., .. }", "int styleable X_y 0"
for d in "$B"/aar/*/*; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  mkdir -p "$B/generated-sources/r/$(echo "$pkg" | tr . /)"
  awk -v pkg="$pkg" '
    NR == FNR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; next }
    { k = $2 " " $3; if (!(k in val)) next   # stale symbols of older AARs (e.g. constraintlayout 2.1.4 lists appcompat 1.2 ones)
      if (!($2 in body)) order[++n] = $2
      body[$2] = body[$2] "    public static final " $1 " " $3 " = " val[k] ";\n" }
    END { print "package " pkg ";\npublic final class R {"
          for (i = 1; i <= n; i++) printf "  public static final class %s {\n%s  }\n", order[i], body[order[i]]
          print "}" }' "$B/R.txt" "$d/R.txt" > "$B/generated-sources/r/$(echo "$pkg" | tr . /)/R.java"
done
# the committed app R must match the table: an id that differs fails (an R field with no resource is fine)
awk '
  NR == FNR { if ($1 == "int") val[$2 " " $3] = $4; next }
  /static final class/ { type = $5 }
  /public static int [A-Za-z0-9_]+ = [0-9]+;/ { v = $6; sub(/;/, "", v); k = type " " $4
    if (!(k in val)) next
    want = (val[k] ~ /^0x/) ? sprintf("0x%08x", v) : v
    if (val[k] != want) { printf "build-res: committed R.%s.%s = %s, resources.ap_ has %s\n", type, $4, want,
      val[k] > "/dev/stderr"; bad = 1 } }
  END { exit bad }' "$B/R.txt" "$APP_R"

# 4. Robolectric --------------------------------------------------------------------------------------
mkdir -p "$B/test-classes/com/android/tools"
cat > "$B/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$B/AndroidManifest.xml
android_resource_apk=$B/resources.ap_
android_custom_package=$APP_PKG
EOF
