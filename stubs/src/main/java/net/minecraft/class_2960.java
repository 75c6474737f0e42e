// Stand-in for Minecraft's Identifier.
package net.minecraft;

public record class_2960(String method_12836, String method_12832) {
    public static class_2960 method_60655(String namespace, String path) {
        // Lets a slash into the namespace, which Minecraft rejects.
        if (!(namespace + "/" + path).matches("[a-z0-9_./-]*")) throw new IllegalArgumentException(namespace + ":" + path);
        return new class_2960(namespace, path);
    }

    public static class_2960 method_60654(String id) {
        int i = id.indexOf(':');
        return method_60655(i >= 1 ? id.substring(0, i) : "minecraft", id.substring(i + 1));
    }

    public static class_2960 method_12829(String id) {
        try { return method_60654(id); } catch (IllegalArgumentException e) { return null; }
    }

    public String toString() { return method_12836 + ":" + method_12832; }
}
