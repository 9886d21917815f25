#!/usr/bin/env bash
# Unpacks the AARs that Maven resolved, merges their manifests into the app's, runs Debian's aapt on the app's
# and the AARs' resources (R.java and target/android/resources.ap_), and puts the AAR classes on the class paths.
set -euo pipefail
cd "$(dirname "$0")/../.."
t=$(realpath -m "${1:-target}")
fw=/usr/share/android-framework-res/framework-res.apk
app=io.zennedex.client
split() { tr ':' '\n' < "$1"; echo; }
mapfile -t main < <(split "$t/aar-order.txt" | grep .)
mapfile -t all < <({ split "$t/aar-order.txt"; split "$t/test-aar-order.txt"; } | grep . | awk '!seen[$0]++')

# 1. unpack each AAR once, patching what only aapt2 reads: android: attrs with a format, the short <id name=""/>
mkdir -p "$t/aars" "$t/classes" "$t/test-classes"
dirs=()
for aar in "${all[@]}"; do
  d=$t/aars/$(basename "$aar" .aar)
  if [ ! -e "$d/.done" ]; then
    rm -rf "$d"
    unzip -qo "$aar" -d "$d"
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
        -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' \
        -e 's/<id name="([^"]*)"\/>/<item type="id" name="\1"\/>/g' {} +
    fi
    touch "$d/.done"
  fi
  dirs+=("$d")
  out=$t/test-classes
  for m in "${main[@]}"; do [ "$m" != "$aar" ] || out=$t/classes; done
  for jar in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
  done
done

# 2. the app's resources as aapt v1 takes them: navigation graphs as xml, forward @id references as @+id
rm -rf "$t/android" "$t/generated-sources/r"
mkdir -p "$t/android" "$t/generated-sources/r"
cp -r src/main/res "$t/android/res"
navs=()
for n in "$t"/android/res/navigation*; do
  [ -d "$n" ] || continue
  x=$t/android/res/xml${n##*/navigation}
  mkdir -p "$x"
  for g in "$n"/*.xml; do navs+=("$(basename "$g" .xml)"); mv "$g" "$x/"; done
  rmdir "$n"
done
find "$t/android/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's/"@id\//"@+id\//g' -e 's/"@navigation\//"@xml\//g' {} +

# 3. the merged manifest: the app's, with the permissions and <application> children of each AAR's
python3 - "$t/android/AndroidManifest.xml" src/main/AndroidManifest.xml "${dirs[@]}" <<'PY'
import sys, os, xml.etree.ElementTree as ET
A = '{http://schemas.android.com/apk/res/android}'
ET.register_namespace('android', A[1:-1])
ET.register_namespace('tools', 'http://schemas.android.com/tools')
out, appfile, libs = sys.argv[1], sys.argv[2], sys.argv[3:]
root = ET.parse(appfile).getroot()
pkg = root.get('package')
application = root.find('application')
seen = {(e.tag, e.get(A + 'name')) for e in list(root) + list(application)}
for lib in libs:
    f = os.path.join(lib, 'AndroidManifest.xml')
    if not os.path.exists(f):
        continue
    lroot = ET.parse(f).getroot()
    lapp = lroot.find('application')
    items = [(root, e) for e in lroot.findall('uses-permission')]
    items += [(application, e) for e in (list(lapp) if lapp is not None else [])]
    for parent, e in items:
        key = (e.tag, e.get(A + 'name'))
        if key in seen:
            continue
        seen.add(key)
        for el in e.iter():
            for k in [k for k in el.attrib if k.startswith('{http://schemas.android.com/tools}')]:
                del el.attrib[k]
            for k, v in el.attrib.items():
                el.set(k, v.replace('${applicationId}', pkg))
        parent.append(e)
ET.ElementTree(root).write(out, encoding='utf-8', xml_declaration=True)
PY

# 4. aapt: the app's resources first, then the AARs' in Maven's order
args=()
for d in "${dirs[@]}"; do [ -d "$d/res" ] && args+=(-S "$d/res"); done
[ -d src/main/assets ] && args+=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors --no-crunch \
  -M "$t/android/AndroidManifest.xml" -I "$fw" -S "$t/android/res" "${args[@]}" \
  -J "$t/generated-sources/r" --output-text-symbols "$t/android" -F "$t/android/resources.ap_"

# 5. R: the app's classes made open, R.navigation for the graphs, and for each AAR package an R whose
#    classes extend the app's, so library code reads the same ids
r=$t/generated-sources/r/${app//.//}/R.java
sed -i 's/public static final class/public static class/' "$r"
if [ ${#navs[@]} -gt 0 ]; then
  { sed '$d' "$r"; echo '    public static class navigation {'
    for n in "${navs[@]}"; do echo "        public static final int $n = xml.$n;"; done
    echo '    }'; echo '}'; } > "$r.new"
  mv "$r.new" "$r"
fi
types=$(sed -n 's/^    public static class \([a-z]*\) {/\1/p' "$r")
for d in "${dirs[@]}"; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  p=$(sed -n '/package="/{s/.*package="\([^"]*\)".*/\1/p;q}' "$d/AndroidManifest.xml")
  [ -n "$p" ] && [ "$p" != "$app" ] || continue
  f=$t/generated-sources/r/${p//.//}/R.java
  mkdir -p "$(dirname "$f")"
  { echo "package $p;"; echo 'public final class R {'
    for ty in $types; do echo "    public static class $ty extends $app.R.$ty {}"; done
    echo '}'; } > "$f"
done
