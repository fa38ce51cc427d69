package oracle.sysman.vif;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;

/**
 * Lays out the prompt/input rows of the Forms pages and task panels: a label in the
 * first column, its input to the right of it, one row each.
 */


public class FormsGuiHelper
{
  private static final Insets DEFAULT_INSETS = new Insets(4, 4, 4, 4);

  /**
   * Adds count rows, from row on, of a label and a new text field of the given
   * number of columns.
   *
   * @param insets space around each cell, null for the default
   * @return the new text fields, one per row
   */
  public static LWTextField[] createPromptInputs(Container container, int row, int count,
                                                 String[] labels, int columns, Insets insets)
  {
    LWTextField[] fields = new LWTextField[count];
    int[] spans = new int[count];
    for (int i = 0; i < count; i++)
    {
      fields[i] = new LWTextField();
      fields[i].setColumns(columns);
      spans[i] = 1;
    }
    createPromptInputs(container, row, count, labels, fields, spans, insets);
    return fields;
  }

  /**
   * Adds count rows, from row on, of a label and the given component.
   *
   * @param spans the number of input columns each component spans (2 for the choices)
   * @param insets space around each cell, null for the default
   */
  public static void createPromptInputs(Container container, int row, int count, String[] labels,
                                        Component[] components, int[] spans, Insets insets)
  {
    if (!(container.getLayout() instanceof GridBagLayout))
      container.setLayout(new GridBagLayout());

    GridBagConstraints gbc = new GridBagConstraints();
    gbc.insets = (insets == null) ? DEFAULT_INSETS : insets;
    gbc.anchor = GridBagConstraints.WEST;
    for (int i = 0; i < count; i++)
    {
      gbc.gridy = row + i;

      gbc.gridx = 0;
      gbc.gridwidth = 1;
      gbc.fill = GridBagConstraints.NONE;
      gbc.weightx = 0.0;
      container.add(new LWLabel(labels[i]), gbc);

      gbc.gridx = 1;
      gbc.gridwidth = spans[i];
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.weightx = 1.0;
      container.add(components[i], gbc);
    }
  }
}
