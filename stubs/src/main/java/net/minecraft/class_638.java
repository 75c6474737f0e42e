// Stand-in for Minecraft's ClientWorld.
package net.minecraft;

public class class_638 {}
