/*
 * Panel that shows a tree item's label at the top, followed by blank labels, all laid out in a
 * fixed grid.
 */
package oracle.sysman.vif;

import java.awt.GridLayout;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;

/**
 * Simple panel showing the label of a tree item.
 */
public class FormsPropertiesPanel extends EwtComponent {
    private TreeItem m_item;
    public FormsPropertiesPanel(TreeItem item) {
        m_item = item;
        init();
    }

    public void init() {
        // GridLayout with five rows fixed works out the column count from the number of
        // components, so these nine labels fill five rows across two columns.
        this.setLayout(new GridLayout(5, 1, 20, 20));
        this.add(new LWLabel(m_item.getLabel()));
        this.add(new LWLabel("\n"));
        this.add(new LWLabel("\n"));
        this.add(new LWLabel("\n"));
        this.add(new LWLabel("\n"));
        this.add(new LWLabel("\n"));
        this.add(new LWLabel("\n"));
        this.add(new LWLabel("\n"));
        this.add(new LWLabel("\n"));
    }
}
