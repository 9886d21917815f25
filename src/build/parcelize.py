#!/usr/bin/env python3
"""Writes a copy of the Parcelize compiler plugin that the Maven plugin's compiler can load. The published
jar is linked against the embeddable compiler, whose IntelliJ classes live under org.jetbrains.kotlin.com.intellij;
the Maven plugin runs the plain compiler, where they are com.intellij. Usage: parcelize.py IN.jar OUT.jar"""
import struct, sys, zipfile

OLD, NEW = b'org/jetbrains/kotlin/com/intellij', b'com/intellij'
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def relink(data):
    out, i = bytearray(data[:10]), 10
    count, slot = struct.unpack('>H', data[8:10])[0], 1
    while slot < count:
        tag = data[i]
        if tag == 1:
            n = struct.unpack('>H', data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + n].replace(OLD, NEW).replace(OLD.replace(b'/', b'.'), NEW.replace(b'/', b'.'))
            out += bytes([1]) + struct.pack('>H', len(text)) + text
            i += 3 + n
        else:
            out += data[i:i + 1 + SIZES[tag]]
            i += 1 + SIZES[tag]
        slot += 2 if tag in (5, 6) else 1
    return bytes(out + data[i:])


with zipfile.ZipFile(sys.argv[1]) as src, zipfile.ZipFile(sys.argv[2], 'w', zipfile.ZIP_DEFLATED) as dst:
    for entry in src.infolist():
        data = src.read(entry)
        dst.writestr(entry, relink(data) if entry.filename.endswith('.class') else data)
