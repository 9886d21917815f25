#!/usr/bin/env bash
# Links into target/src-build every source file under src/main/java and stubs/java, except those that the
# README's section "Left out of the build" names (globs relative to src/main/java/io/zennedex/client/).
set -euo pipefail
cd "$(dirname "$0")/../.."
out=${1:-target}/src-build
rm -rf "$out"
mkdir -p "$out"
mapfile -t globs < <(sed -n '/^## Left out of the build/,/^## [^L]/p' README.md | sed -n 's/^- \(.*\) — .*/\1/p' | grep -o '`[^`]*`' | tr -d '`')
base=src/main/java/io/zennedex/client/
while IFS= read -r -d '' f; do
  rel=${f#"$base"}
  for g in "${globs[@]}"; do
    [[ $rel == $g ]] && continue 2
  done
  dest=${f#src/main/java/}
  dest=$out/${dest#stubs/java/}
  mkdir -p "$(dirname "$dest")"
  ln -s "$PWD/$f" "$dest"
done < <(find src/main/java stubs/java -type f \( -name '*.java' -o -name '*.kt' \) -print0 2>/dev/null)
