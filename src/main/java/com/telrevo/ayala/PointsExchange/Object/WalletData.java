/*
 * Subclass adding no members, giving the wallet entry type a name in this package.
 */
package com.telrevo.ayala.PointsExchange.Object;

import com.telrevo.ayala.PointsExchange.Object.Response.WalletResponse;

public class WalletData extends WalletResponse.Data{
}
