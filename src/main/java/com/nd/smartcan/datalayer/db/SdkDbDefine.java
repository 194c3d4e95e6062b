/*
 * Supplies a database schema as one text value: an array of nine table descriptions, each with a
 * table name, an integer version, a list of columns and, on three tables, a list of indexes.
 * Nothing here creates or alters tables; the string is only returned, so the code that reads it
 * decides how each description becomes SQL. Every column entry is a triple of name, type and
 * default value. A composite primary key is written as one more triple named 'primary key', whose
 * second slot lists the key columns separated by commas and whose default slot is empty.
 */
package com.nd.smartcan.datalayer.db;

/**
 * Holds no state of its own; its single static method needs no instance, although the implicit
 * public constructor still lets one be created.
 */
public class SdkDbDefine {
    /**
     * The returned expression joins only string literals with +, so Java folds it into one
     * compile-time constant. Each call therefore returns the same interned String, does no
     * concatenation at run time and cannot return null.
     */
    public static String getDbDefine() {
        // Keys and values are wrapped in single quotes, so the Java literal needs no escaping
        // apart from the inner double quotes of the datetime default on the two 'added' columns.
        // Tables and indexes carry separate versions; for example, cp_list_request_mstr has
        // 20140616 while its list_request_key index has 20130523. An index's columns value is one
        // comma-separated string, such as 'entity_id,api_ns,api_name', rather than an array. Six
        // tables have no 'index' key at all, and the four tables with an AUTOINCREMENT column (req
        // or seq) declare no 'primary key' triple.
        return "[{'table_name':'cp_list_request_mstr',  'version':20140616,  'columns':[      ['req','AUTOINCREMENT','0'], " +
                "      ['entity_id','int','0'], " +
                "      ['api_ns','varchar',''], " +
                "     ['api_name','varchar',''], " +
                "     ['request','varchar',''], " +
                "     ['page','int','0'], " +
                "     ['last_seq','varchar','0'], " +
                "     ['global','varchar','0'], " +
                "     ['expire','int','0'], " +
                "     ['tick','int','0'] " +
                "      ], " +
                " 'index':[ " +
                "    {'name':'list_request_cache', " +
                "     'version':20140610, " +
                "     'columns':'entity_id,api_ns,api_name' " +
                "      },  " +
                "      {'name':'list_request_expire', " +
                "      'version':20140610, " +
                "      'columns':'expire' " +
                "      }, " +
                "      {'name':'list_request_key', " +
                "      'version':20130523, " +
                "     'columns':'request' " +
                "      } " +
                "     ] " +
                "},{'table_name':'cp_list_requestd_det', 'version':20140523, 'columns':[      " +
                "['request_seq','int','0'], " +
                "     ['cache_seq','int','0'], " +
                "     ['list_order','int','0'], " +
                "     ['primary key','request_seq,cache_seq',''] " +
                "     ]}," +
                "{'table_name':'cp_detail_cache', 'version':20140616, 'columns':[" +
                "      ['request','varchar',''], " +
                "     ['entity_id','int','0'], " +
                "     ['member_id','int','0'], " +
                "     ['api_ns','varchar',''], " +
                "     ['api_name','varchar',''], " +
                "     ['key','int','0'], " +
                "     ['data','text',''], " +
                "     ['expire','int','0'], " +
                "     ['tick','int','0'], " +
                "     ['primary key','request,member_id',''] " +
                "     ], " +
                " 'index':[ " +
                "    {'name':'detail_cache_key', " +
                "     'version':20140523, " +
                "     'columns':'entity_id,api_ns,api_name,key' " +
                "      }, " +
                "    {'name':'detail_cache_expire', " +
                "     'version':20140523, " +
                "     'columns':'expire'" +
                "      } " +
                "     ] " +
                "},{'table_name':'cp_req_dict', 'version':20140523, 'columns':[ " +
                "          ['api_ns','varchar',''], " +
                "          ['api_name','varchar',''], " +
                "          ['key_field','varchar',''], " +
                "          ['primary key','api_ns,api_name',''] " +
                "          ] " +
                "},{'table_name':'cp_inform', " +
                "      'version':20140523, " +
                "      'columns':[ " +
                "           ['entity_id','int','0'], " +
                "           ['api_ns','varchar',''], " +
                "           ['api_name','varchar',''], " +
                "           ['param','varchar',''], " +
                "           ['primary key','entity_id,api_ns,api_name',''] " +
                "           ] " +
                "     }," +
                "{'table_name':'addOns', " +
                "      'version':20140523, " +
                "      'columns':[ " +
                "           ['seq','AUTOINCREMENT','0'], " +
                "           ['name','varchar',''], " +
                "           ['local_version','varchar',''], " +
                "           ['latest_version','varchar',''], " +
                "           ['base_url','varchar',''], " +
                "           ['stat','int','0'], " +
                "           ['autoinstall','int','0'], " +
                "           ['initialized','int','0'], " +
                "           ['addon_file','varchar','0'], " +
                "           ['added','datetime','(datetime(\"now\", \"localtime\"))'] " +
                "           ] " +
                "  },{'table_name':'keymap', " +
                "      'version':20140523, " +
                "       'columns':[ " +
                "           ['entity_id','int','0'], " +
                "           ['plugin','varchar',''], " +
                "           ['key','varchar',''], " +
                "           ['value','varchar',''], " +
                "           ['primary key','entity_id,plugin,key',''] " +
                "           ] " +
                "     },{'table_name':'pendingRequest_mstr', " +
                "      'version':20170726, " +
                "      'columns':[ " +
                "           ['seq','AUTOINCREMENT','0'], " +
                "           ['entity_id','int','0'], " +
                "           ['api_ns','varchar',''], " +
                "           ['api_name','varchar',''], " +
                "           ['url','varchar',''], " +
                "           ['cp_api_ns','varchar',''], " +
                "           ['cp_api_name','varchar',''], " +
                "           ['need_login','int','0'], " +
                "           ['member_id','int','0'] " +
                "           ], " +
                "     'index':[ " +
                "           {'name':'pendingRequest_index', " +
                "            'version':20170726, " +
                "            'columns':'entity_id,api_ns,api_name' " +
                "           } " +
                "          ]"+
                "},{'table_name':'pendingRequest_det', " +
                "      'version':20170726, " +
                "       'columns':[ " +
                "           ['seq','AUTOINCREMENT','0'], " +
                "           ['pending_type','int',''], " +
                "           ['key','int','0'], " +
                "           ['ref','varchar',''], " +
                "           ['fields','text',''], " +
                "           ['deleted','int','0'], " +
                "           ['options','text',''], " +
                "           ['added','datetime','(datetime(\"now\", \"localtime\"))'] " +
                "         ] " +
                "}" +
                "]";
    }
}
