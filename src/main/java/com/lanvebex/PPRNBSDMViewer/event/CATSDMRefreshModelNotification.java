package com.lanvebex.PPRNBSDMViewer.event;

import com.lanvebex.catjdialog.CATNotification;

/**
 * Sent by a model when its content changes.
 */
public class CATSDMRefreshModelNotification		extends CATNotification
{
}
