package buildcraft.api.tools;

/** A tool mod's wrench interface, which log rotation recognises by its name. */
public interface IToolWrench {}
