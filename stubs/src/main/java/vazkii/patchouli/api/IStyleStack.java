// Stand-in for Patchouli's IStyleStack.
package vazkii.patchouli.api;

public interface IStyleStack {}
