/*
 * Tree proxy that turns each tree item into a FormsDetailObject carrying a fixed root image path,
 * either with no tree bound or bound to a given data-driven tree.
 */
package oracle.sysman.vif;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;

public class FormsTreeProxy extends TreeProxy {

    private static String imgStr = "/oracle/sysman/vif/images/root.jpeg";

    public FormsTreeProxy() {
    }

    protected Object getDetailObject(TreeItem ti) {
        return new FormsDetailObject(ti, imgStr);
    }

    public FormsTreeProxy(DataDrivenTree ddt) {
        super(ddt);
    }
}
