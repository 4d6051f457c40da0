// Stand-in for the script host.
package oracle.oats.scripting.modules.adfload.api;

public class AdfLoadService {
}
