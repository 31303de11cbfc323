/*
 * Carries a refund audit decision: the service_sn it applies to, an audit_status and an
 * audit_remark, all strings stored as given.
 */
package com.weldedex.drive.data.requ;

import java.io.Serializable;

public class RefundRequ implements Serializable {
    private String audit_remark;
    private String audit_status;
    private String service_sn;

    public String getAudit_remark() {
        return audit_remark;
    }

    public void setAudit_remark(String audit_remark) {
        this.audit_remark = audit_remark;
    }

    public String getService_sn() {
        return service_sn;
    }

    public void setService_sn(String service_sn) {
        this.service_sn = service_sn;
    }

    public String getAudit_status() {
        return audit_status;
    }

    public void setAudit_status(String audit_status) {
        this.audit_status = audit_status;
    }

    @Override
    public String toString() {
        // Prints the fields in the order service_sn, audit_status, audit_remark, which is not the
        // declaration order; a null field shows as 'null' inside the quotes.
        return "RefundRequ{" +
                "service_sn='" + service_sn + '\'' +
                ", audit_status='" + audit_status + '\'' +
                ", audit_remark='" + audit_remark + '\'' +
                '}';
    }
}
