// Stand-in for Minecraft's PacketByteBuf.
package net.minecraft;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;

public class class_2540 {
    private final ByteBuf buf;

    public class_2540(ByteBuf buf) { this.buf = buf; }

    public int readableBytes() { return buf.readableBytes(); }
    public boolean readBoolean() { return buf.readBoolean(); }
    public class_2540 method_52964(boolean value) { buf.writeBoolean(value); return this; }
    public class_2540 method_52979(byte[] dst) { buf.readBytes(dst); return this; }

    public class_2540 method_10804(int value) {
        for (; (value & ~0x7F) != 0; value >>>= 7) buf.writeByte(value & 0x7F | 0x80);
        buf.writeByte(value);
        return this;
    }

    /**
     * Reads without Minecraft's five-byte limit, which throws on an overlong VarInt.
     */
    public int method_10816() {
        int value = 0;
        for (int shift = 0; ; shift += 7) {
            byte b = buf.readByte();
            value |= (b & 0x7F) << shift;
            if (b >= 0) return value;
        }
    }

    public class_2540 method_10813(byte[] bytes) { method_10804(bytes.length); buf.writeBytes(bytes); return this; }

    /**
     * Accepts any length, while Minecraft rejects one above the readable bytes.
     */
    public byte[] method_10795() { byte[] bytes = new byte[method_10816()]; buf.readBytes(bytes); return bytes; }

    public class_2540 method_10814(String s) { return method_10813(s.getBytes(StandardCharsets.UTF_8)); }
    public String method_19772() { return new String(method_10795(), StandardCharsets.UTF_8); }
    public class_2540 method_10812(class_2960 id) { return method_10814(id.toString()); }
    public class_2960 method_10810() { return class_2960.method_60654(method_19772()); }
}
