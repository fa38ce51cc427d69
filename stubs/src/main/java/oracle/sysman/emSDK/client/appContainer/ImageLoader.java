// Stand-in for the console's image loader (the Enterprise Manager console is not available): the
// console hands it to the navigator and the property sheets, none of which asks it for anything.
package oracle.sysman.emSDK.client.appContainer;

public class ImageLoader
{
}
