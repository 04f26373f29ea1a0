// Stand-in for the framework's system package, which is not to be had: a session's properties, set by
// the host.
package com.lanvebex.catjsystem;

import java.util.Properties;

public class CATSession		extends Properties
{
}
