// Stand-in for the script host.
package oracle.oats.scripting.modules.basic.api;

public @interface ScriptService {
}
