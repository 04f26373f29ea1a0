package com.lanvebex.PPRNBSDMViewer.event;

import com.lanvebex.catjdialog.CATNotification;

/**
 * Sent by a viewer when the page must redraw it.
 */
public class CATSDMRefreshGraphNotification		extends CATNotification
{
}
