/*
 * Drives a virtual user through a WebLogic console login on port 17001 and then one follow-up
 * page. initialize sets the browser headers once, before the iterations begin. Each run fetches
 * the console, reads the login form's action and encoding field by XPath, posts the credentials to
 * that action, and requests a captured link. Values named web.* or db.* are substituted into later
 * URLs and parameters through {{...}} tokens.
 */
import oracle.oats.scripting.modules.adfload.api.AdfLoadService;
import oracle.oats.scripting.modules.basic.api.IteratingVUserScript;
import oracle.oats.scripting.modules.basic.api.ScriptService;
import oracle.oats.scripting.modules.http.api.HTTPService;

public class script extends IteratingVUserScript { 
	@ScriptService HTTPService http; 
	@ScriptService AdfLoadService adfload;

	public void initialize() throws Exception {
http.setUserAgent("Mozilla/4.0 (compatible; MSIE 7.0; Windows NT 5.1; .NET CLR 1.1.4322; .NET CLR 2.0.50727; .NET CLR 3.0.04506.30; .NET CLR 3.0.04506.648; .NET CLR 3.0.4506.2152; .NET CLR 3.5.30729; InfoPath.1)");
http.setAcceptLanguage("en-us");
	}

	public void run() throws Exception {
		// Advances to the next AtsCredentials record so every db.AtsCredentials token in this
		// iteration uses one host, username and password.
		getDatabank("AtsCredentials").getNextDatabankRecord();
		beginStep("[1] Home Page - oim_domain - WLS Console", 0);
			http.get(241,"http://{{db.AtsCredentials.login-host,console-host.example}}:17001/console",null,null,true,"UTF8","UTF8");
			// Parses the response of the preceding get, so it must follow it.
			http.solveXPath("web.formaction.loginData",".//FORM[@name='loginData']/@action","/console/j_security_check",0,HTTPService.EncodeOptions.None);
			http.solveXPath("web.input.jcharacterencoding",".//INPUT[@name='j_character_encoding']/@value","UTF-8",0,HTTPService.EncodeOptions.None);
			http.post(249,"http://{{db.AtsCredentials.login-host,console-host.example}}:17001{{web.formaction.loginData,/console/j_security_check}}",null,http.postdata(new HTTPService.Param[] {http.param("j_username","{{db.AtsCredentials.username,oim_admin}}"),http.param("j_password","{{db.AtsCredentials.password,PASSWORD_PLACEHOLDER}}"),http.param("j_character_encoding","{{web.input.jcharacterencoding,UTF-8}}")}),null,true,"UTF8","UTF8");
			// Matches the anchor text exactly, including its line breaks and indentation.
			http.solveXPath("web.link.LogOut",".//A[text()='\r\n          Log Out\r\n        ']/@href","/console/jsp/common/warnuserlockheld.jsp",0,HTTPService.EncodeOptions.None);
		endStep();

		beginStep("[2] Oracle WebLogic Server Administration Console", 0);
			http.get(259,"http://{{db.AtsCredentials.login-host,console-host.example}}:17001{{web.link.LogOut,/console/jsp/common/warnuserlockheld.jsp}}",null,null,true,"UTF8","UTF8");
		endStep();

}

	public void finish() throws Exception { 
	} 
}
