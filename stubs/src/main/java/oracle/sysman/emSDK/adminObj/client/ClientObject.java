// Stand-in for the console's administered object's client side (the Enterprise Manager console is not
// available): the data that a property sheet's pages edit; the plug-in's subclass holds it all.
package oracle.sysman.emSDK.adminObj.client;

public class ClientObject
{
}
