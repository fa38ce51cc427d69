-- Repository schema of the Forms plug-in: the Forms instances (type 0 listener, 1 Metrics
-- Server, 2 Metrics Client), their environment variables and the runtime processes of the listeners.
CREATE SCHEMA vif_developer;

CREATE TABLE vif_developer.smp_forms_instances (
  instance_id  NUMBER(10) PRIMARY KEY,
  name         VARCHAR2(256) NOT NULL,
  node         VARCHAR2(256) NOT NULL,
  parameters   VARCHAR2(2000),
  type         NUMBER(2) NOT NULL,
  pid          NUMBER(10),
  version      VARCHAR2(64)
);

CREATE TABLE vif_developer.smp_forms_envvar (
  instance_id  NUMBER(10) NOT NULL
               REFERENCES vif_developer.smp_forms_instances (instance_id) ON DELETE CASCADE,
  name         VARCHAR2(256) NOT NULL,
  value        VARCHAR2(2000)
);

CREATE TABLE vif_developer.smp_forms_runtime_instances (
  node                  VARCHAR2(256) NOT NULL,
  pid                   NUMBER(10) NOT NULL,
  ipaddress             VARCHAR2(64),
  username              VARCHAR2(256),
  connect_time          VARCHAR2(64),
  log                   VARCHAR2(16),
  mem_usage             NUMBER(12),
  cpu_usage             NUMBER(12),
  listener_instance_id  NUMBER(10) NOT NULL
);

CREATE SEQUENCE vif_developer.smp_forms_instance_id_seq START WITH 1;
