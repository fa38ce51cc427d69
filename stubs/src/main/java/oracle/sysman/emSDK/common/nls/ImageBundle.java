// Stand-in for the console's image bundle (the Enterprise Manager console is not available): only
// declared by the plug-in, never made or asked.
package oracle.sysman.emSDK.common.nls;

public class ImageBundle
{
}
