package oracle.sysman.vif;

import java.awt.Component;

/**
 * A validation of one input of a property page (see FormsPropPageBase.validateInput).
 */


public interface ValidationObject
{
  /**
   * Runs the validation; tells the user what is wrong when it fails.
   *
   * @return true if the input is valid
   */
  boolean validate();

  /**
   * @return the component that gets the focus when the validation fails
   */
  Component getComponent();
}
